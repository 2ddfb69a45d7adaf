package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import de.blinkt.openvpn.LaunchVPN;
import vpncore.LogLevel;
import vpncore.ProfileManager;
import vpncore.VpnControl;
import vpncore.VpnController;
import vpnprofile.VpnProfile;

/**
 * Stand-in for OpenVPN for Android's tunnel service (not served; no OpenVPN engine here). For the
 * profile LaunchVPN names it goes through connecting and connected, then reports once a second the
 * bytes this app has received and sent since; stopVpn on its binder ends it (not connected).
 */
public class OpenVPNService extends Service implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VpnProfile profile;
    private long startIn;
    private long startOut;

    private final class ControlBinder extends Binder implements VpnController {
        @Override
        public boolean stopVpn(boolean replaceConnection) {
            boolean stopped = stop();
            stopSelf();
            return stopped;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ControlBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String id = intent == null ? null : intent.getStringExtra(LaunchVPN.EXTRA_KEY);
        VpnProfile next = id == null ? null : ProfileManager.getInstance(this).profiles.get(id);
        if (next != null) {
            stop();
            profile = next;
            String server = next.serverName + ":" + next.serverPort + (next.useUdp ? "/udp" : "/tcp");
            VpnControl.updateState("CONNECTING", server, LogLevel.LEVEL_CONNECTING);
            handler.post(() -> {
                startIn = count(true);
                startOut = count(false);
                VpnControl.updateState("CONNECTED", server, LogLevel.LEVEL_CONNECTED);
                run();
            });
        }
        return START_NOT_STICKY;
    }

    /** Reports the byte counts, and again a second later while connected. */
    @Override
    public void run() {
        VpnControl.updateByteCount(count(true) - startIn, count(false) - startOut);
        handler.postDelayed(this, 1000);
    }

    private static long count(boolean in) {
        int uid = Process.myUid();
        return Math.max(0, in ? TrafficStats.getUidRxBytes(uid) : TrafficStats.getUidTxBytes(uid));
    }

    private boolean stop() {
        handler.removeCallbacksAndMessages(null);
        if (profile == null) {
            return false;
        }
        profile = null;
        VpnControl.updateState("NOTCONNECTED", "", LogLevel.LEVEL_NOTCONNECTED);
        return true;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
