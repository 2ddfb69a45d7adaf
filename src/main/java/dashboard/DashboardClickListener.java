package dashboard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telnoro.xciptv.CategoriesActivity;
import com.telnoro.xciptv.LanguagePickerActivity;
import com.telnoro.xciptv.OpenSourceLicenseActivity;
import com.telnoro.xciptv.R;
import com.telnoro.xciptv.RecordsActivity;
import com.telnoro.xciptv.ServiceStatusActivity;
import com.telnoro.xciptv.SettingsMenuActivity;
import com.telnoro.xciptv.SportActivity;
import com.telnoro.xciptv.UsersHistoryActivity;
import com.telnoro.xciptv.epg.EPGActivityXMLTV;

import channels.ContentLoadTask;
import data.ResourceHolder;
import theme.ThemeMode;

/**
 * Clicks on the dashboard's cards and top-row buttons. The channel, film, series, radio, catch-up,
 * favourites and search cards open the channel browser on the stored items of their kind (films
 * VOD, series SERIES, the others LIVE); the others open their own screen, or (0)
 * show the expiry message, (10) switch the theme, (12) ask before leaving.
 */
public final class DashboardClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int action;

    public DashboardClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CategoriesActivity dashboard = (CategoriesActivity) activity;
                dashboard.showDialog(activity.getString(R.string.app_have_been_expired) + dashboard.expiryDate);
                break;
            case 1: // catch-up
            case 2: // favourites
            case 4: // search
            case 5: // live TV
            case 13: // radio
                activity.startActivity(ContentLoadTask.listIntent(activity, ResourceHolder.LIVE));
                break;
            case 14: // films
                activity.startActivity(ContentLoadTask.listIntent(activity, ResourceHolder.VOD));
                break;
            case 16: // series
                activity.startActivity(ContentLoadTask.listIntent(activity, ResourceHolder.SERIES));
                break;
            case 3:
                open(EPGActivityXMLTV.class);
                break;
            case 6:
                open(SettingsMenuActivity.class);
                break;
            case 7:
                activity.startActivity(new Intent(activity, UsersHistoryActivity.class));
                break;
            case 8:
                open(OpenSourceLicenseActivity.class);
                break;
            case 9:
                open(ServiceStatusActivity.class);
                break;
            case 10:
                ThemeMode.toggle(activity);
                activity.recreate();
                break;
            case 11:
                open(LanguagePickerActivity.class);
                break;
            case 12:
                activity.onBackPressed();
                break;
            case 15:
                open(RecordsActivity.class);
                break;
            case 17:
                open(SportActivity.class);
                break;
            default:
                break;
        }
    }

    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
