package menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telnoro.xciptv.ORPlayerMainActivity;

/**
 * Broadcasts to the TV home (0 local, 1 system): the actions the home names in its statics. THEME
 * rebuilds the screen, LOAD_TV_FRAGMENT loads the content pane again, FINISH_ALERT closes it.
 */
public final class ActivityReceiver extends BroadcastReceiver {
    private final ORPlayerMainActivity activity;

    public ActivityReceiver(ORPlayerMainActivity activity, int source) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ORPlayerMainActivity.THEME.equals(action)) {
            activity.recreate();
        } else if (ORPlayerMainActivity.LOAD_TV_FRAGMENT.equals(action)) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(com.telnoro.xciptv.R.id.fragment_container, new ChannelListFragment()).commit();
        } else if (ORPlayerMainActivity.FINISH_ALERT.equals(action)) {
            activity.finish();
        }
    }
}
