package menu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telnoro.xciptv.ORPlayerMainActivity;
import com.telnoro.xciptv.PlayerSettingsActivity;
import com.telnoro.xciptv.R;
import com.telnoro.xciptv.RecordsActivity;
import com.telnoro.xciptv.SettingsMenuActivity;
import com.telnoro.xciptv.epg.EPGActivityXMLTV;

import channels.ContentLoadTask;
import data.ResourceHolder;
import sckit.runtime.StringDecryptor;

/**
 * A row of the TV home's sidebar menu (0). Rows shift when optional ones are hidden, so the row is
 * told by its icon: live TV loads the channel pane, the others open their screen.
 */
public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    private final ORPlayerMainActivity activity;

    public MenuItemClickListener(ORPlayerMainActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int icon = activity.iconIds[position];
        if (icon == R.drawable.ic_menu_liveplayer) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ChannelListFragment()).commit();
        } else if (icon == R.drawable.ic_menu_tvguide || icon == R.drawable.ic_menu_xtraepg) {
            open(EPGActivityXMLTV.class);
        } else if (icon == R.drawable.ic_menu_rec) {
            open(RecordsActivity.class);
        } else if (icon == R.drawable.ic_menu_settings) {
            open(SettingsMenuActivity.class);
        } else if (icon == R.drawable.ic_menu_playersettings) {
            // the player settings' first section, under the extra its onCreate reads (as the
            // settings grid's live-TV tile opens it)
            activity.startActivity(new Intent(activity, PlayerSettingsActivity.class)
                    .putExtra(StringDecryptor.decrypt("ScKit-89cc33ae6b99fc1de9abbf6214a3caaf", "ScKit-87844251182f6734"),
                            StringDecryptor.decrypt("ScKit-cac5bd759c18beb178cb17c67ee09ee9", "ScKit-b09a7b74d0ed8b81")));
        } else {
            // programmes, guide and suggestions: the channel browser on the live channels
            activity.startActivity(ContentLoadTask.listIntent(activity, ResourceHolder.LIVE));
        }
    }

    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
