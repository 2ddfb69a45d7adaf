package screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telnoro.xciptv.SettingsMenuActivity;

import sckit.runtime.StringDecoder;

/**
 * The settings screen's two receivers. Case 0 (local) takes the text a remote control sends
 * (KeyCommandHandler) into the open input field. Case 1 (system) closes the screen: it unregisters
 * itself first and says so through receiverDisabled, so that onDestroy does not unregister again.
 */
public final class SettingsReceiver extends BroadcastReceiver {
    private final SettingsMenuActivity activity;
    private final int type;

    public SettingsReceiver(SettingsMenuActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SettingsMenuActivity activity = this.activity;
        if (type == 0) {
            String text = intent.getStringExtra(StringDecoder.decode("ScKit-deaba760091355d23efc28bceff3af92", "ScKit-f1822ac986ced939"));
            if (SettingsMenuActivity.inputField != null && text != null) {
                SettingsMenuActivity.inputField.setText(text);
            }
            return;
        }
        activity.unregisterReceiver(this);
        activity.receiverDisabled = true;
        activity.finish();
    }
}
