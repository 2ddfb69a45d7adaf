package toggles;

import android.widget.CompoundButton;

import com.telnoro.xciptv.OpenVPNActivity;

import sckit.runtime.StringDecoder;

/**
 * 3: the VPN screen's auto-connect switch, stored under the key and on-value that the screen reads
 * back in onCreate; off is stored as an empty value.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final OpenVPNActivity activity;
    private final int type;

    public SwitchChangeListener(OpenVPNActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (type == 3) {
            activity.prefs.edit().putString(StringDecoder.decode("ScKit-e9e4bec301b1665360eb7f012b2b9c57", "ScKit-649329b0712c45ae"),
                    isChecked ? StringDecoder.decode("ScKit-677cb9395851e90ccf0a36495f14b3f0", "ScKit-b5e3caeec2baac54") : "").apply();
        }
    }
}
