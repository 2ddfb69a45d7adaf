package dialogs;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telnoro.xciptv.BackupActivity;
import com.telnoro.xciptv.LanguagePickerActivity;
import com.telnoro.xciptv.LogViewActivity;
import com.telnoro.xciptv.OpenSourceLicenseActivity;
import com.telnoro.xciptv.OtherSettingsActivity;
import com.telnoro.xciptv.ParentalControlActivity;
import com.telnoro.xciptv.PlayerSettingsActivity;
import com.telnoro.xciptv.speedtest.SpeedTestActivity;

import sckit.runtime.StringDecryptor;

import theme.ThemeMode;

/**
 * Row taps: 17 an other-settings row opens its screen; 23 a file-chooser row enters that folder
 * or hands the chosen file on.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final Object owner;
    private final int type;

    public ItemClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type == 17) {
            openSetting((OtherSettingsActivity) owner, position);
        } else if (type == 23) {
            ((FileChooserState) owner).choose(position);
        }
    }

    /**
     * The list without the advanced entry (profile test as in OtherSettingsActivity) is one row
     * shorter from position 5 on, so its positions are moved onto the longer list's. Rows with no
     * screen in the program (subtitles, custom EPG address, privacy policy, two hidden rows)
     * do nothing.
     */
    private static void openSetting(OtherSettingsActivity activity, int position) {
        if (position >= 5 && activity.prefs.getString(StringDecryptor.decrypt("ScKit-c27a59ae91a60ec9b76444ea19519a87", "ScKit-8badbfe1e50f7441"), null).equals(StringDecryptor.decrypt("ScKit-762b9116194a0f002d6a5ecf216c1ebd", "ScKit-8badbfe1e50f7441"))) {
            position++;
        }
        Class<?> screen;
        switch (position) {
            case 0:
                screen = ParentalControlActivity.class;
                break;
            case 1:
                // The theme row switches the theme as the dashboard's theme button does.
                ThemeMode.toggle(activity);
                activity.recreate();
                return;
            case 3:
                screen = LanguagePickerActivity.class;
                break;
            case 5:
                // The advanced entry: the player settings' second section (any extra value but the
                // first section's).
                Intent intent = new Intent(activity, PlayerSettingsActivity.class);
                intent.putExtra(StringDecryptor.decrypt("ScKit-89cc33ae6b99fc1de9abbf6214a3caaf", "ScKit-87844251182f6734"), activity.menuItems[position]);
                activity.startActivity(intent);
                return;
            case 8:
                screen = OpenSourceLicenseActivity.class;
                break;
            case 10:
                screen = BackupActivity.class;
                break;
            case 11:
                screen = SpeedTestActivity.class;
                break;
            case 12:
                screen = LogViewActivity.class;
                break;
            default:
                return;
        }
        activity.startActivity(new Intent(activity, screen));
    }
}
