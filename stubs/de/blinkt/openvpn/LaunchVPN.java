package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;
import vpncore.LogLevel;
import vpncore.ProfileManager;
import vpncore.VpnControl;

/**
 * Stand-in for OpenVPN for Android's launcher screen (not served): finds the stored profile whose
 * UUID the intent names and starts the (simulated) tunnel service for it, then closes.
 */
public class LaunchVPN extends Activity {
    public static final String EXTRA_KEY = "profile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra(EXTRA_KEY);
        if (id != null && ProfileManager.getInstance(this).profiles.containsKey(id)) {
            startService(new Intent(this, OpenVPNService.class).putExtra(EXTRA_KEY, id));
        } else {
            VpnControl.updateState("NOTCONNECTED", "No profile " + id, LogLevel.LEVEL_NOTCONNECTED);
        }
        finish();
    }
}
