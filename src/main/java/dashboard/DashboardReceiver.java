package dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telnoro.xciptv.CategoriesActivity;

/** Broadcasts to the dashboard (0 local, 1 system): the THEME action its static names rebuilds the screen. */
public final class DashboardReceiver extends BroadcastReceiver {
    private final CategoriesActivity activity;
    private final int source;

    public DashboardReceiver(CategoriesActivity activity, int source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CategoriesActivity.THEME.equals(intent.getAction())) {
            activity.recreate();
        }
    }
}
