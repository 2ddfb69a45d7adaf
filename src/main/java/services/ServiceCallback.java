package services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telnoro.xciptv.OpenVPNActivity;

import vpncore.VpnController;

/** 1: the VPN screen's binding to the tunnel service, whose binder is its control. */
public final class ServiceCallback implements ServiceConnection {
    private final OpenVPNActivity activity;

    public ServiceCallback(OpenVPNActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        activity.vpnService = (VpnController) binder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.vpnService = null;
    }
}
