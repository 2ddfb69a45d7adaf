package vpncore;

import android.content.Intent;

/** Stand-in for OpenVPN for Android's state listener (not served). */
public interface VpnStateListener {
    void updateState(String state, String logMessage, int localizedResId, LogLevel level, Intent intent);

    /** A line of the tunnel's log. */
    void onLogMessage(String message);
}
