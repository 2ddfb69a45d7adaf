package screens;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telnoro.xciptv.OtherSettingsActivity;
import com.telnoro.xciptv.ParentalControlActivity;
import com.telnoro.xciptv.PlayerSettingsActivity;
import com.telnoro.xciptv.R;
import com.telnoro.xciptv.ServiceStatusActivity;
import com.telnoro.xciptv.SettingsMenuActivity;
import com.telnoro.xciptv.UsersHistoryActivity;

import sckit.runtime.StringDecoder;
import sckit.runtime.StringDecryptor;
import state.FileChooserState;

/**
 * A tap on a settings tile (case 3). The five menus place the tiles at different positions, so the
 * tile is told by its icon. Tiles whose screen is not in the program (layout, EPG settings, home
 * shortcut, alternate EPG, list order, activation, password reset) do nothing.
 */
public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    private final SettingsMenuActivity activity;

    public MenuItemClickListener(SettingsMenuActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SettingsMenuActivity activity = this.activity;
        int icon = activity.itemIcons[position];
        if (icon == R.drawable.ic_abousus) {
            // The version check: its reply comes back to onRequestSucceeded under this tag.
            activity.progressDialog.show();
            new FileChooserState(activity, activity, StringDecoder.decode("ScKit-7b7e7b6c67447225a1a03ba65aab5f65", "ScKit-5fc3d271eadde347"), SettingsMenuActivity.papi());
        } else if (icon == R.drawable.multi_profile) {
            open(UsersHistoryActivity.class);
        } else if (icon == R.drawable.settings_xc) {
            open(OtherSettingsActivity.class);
        } else if (icon == R.drawable.stralwys) {
            open(ParentalControlActivity.class);
        } else if (icon == R.drawable.ic_phone_book) {
            open(ServiceStatusActivity.class);
        } else if (icon == R.drawable.ic_live1 || icon == R.drawable.external_player_) {
            // The player settings screen shows its first section for this extra value and its
            // second section for any other.
            Intent intent = new Intent(activity, PlayerSettingsActivity.class);
            intent.putExtra(StringDecryptor.decrypt("ScKit-89cc33ae6b99fc1de9abbf6214a3caaf", "ScKit-87844251182f6734"), icon == R.drawable.ic_live1 ? StringDecryptor.decrypt("ScKit-cac5bd759c18beb178cb17c67ee09ee9", "ScKit-b09a7b74d0ed8b81") : activity.itemTitles[position]);
            activity.startActivity(intent);
        }
    }

    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
