package dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telnoro.xciptv.CategoriesActivity;

/** Broadcasts to the dashboard (0 local, 1 system): the THEME action its static names rebuilds the screen. */
public final class DashboardReceiver extends BroadcastReceiver {
    private final CategoriesActivity activity;

    public DashboardReceiver(CategoriesActivity activity, int source) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CategoriesActivity.THEME.equals(intent.getAction())) {
            activity.recreate();
        }
    }
}
