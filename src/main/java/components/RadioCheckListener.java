package components;

import android.widget.RadioGroup;

import com.telnoro.xciptv.OpenVPNAddConfigActivity;
import com.telnoro.xciptv.R;

import sckit.runtime.StringDecryptor;

/**
 * The add-config form's source choice: each radio passes the value updateSectionVisibility
 * compares it with: the directory radio shows both sections, the default one hides both,
 * the custom one shows the inline section.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final OpenVPNAddConfigActivity activity;

    public RadioCheckListener(OpenVPNAddConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.open_add_config_source_directory) {
            activity.updateSectionVisibility(StringDecryptor.decrypt("ScKit-4ce56b9d2a5dc8c80df96771a94a9e26", "ScKit-92438c2f3cea3a4f"));
        } else if (checkedId == R.id.open_add_config_default_choice) {
            activity.updateSectionVisibility(activity.initialSelection);
        } else if (checkedId == R.id.open_add_config_custom_choice) {
            activity.updateSectionVisibility(StringDecryptor.decrypt("ScKit-56391c02be372ef19a3bca9938901a0e", "ScKit-92438c2f3cea3a4f"));
        }
    }
}
