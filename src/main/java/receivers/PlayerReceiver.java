package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/**
 * The player's broadcast receivers: 0 the app's local broadcast, 1 the system broadcast it
 * registers in onCreate. Either one ends playback and closes the player, as Back does.
 */
public final class PlayerReceiver extends BroadcastReceiver {
    private final PlayStreamEPGActivity activity;
    private final int type;

    public PlayerReceiver(PlayStreamEPGActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (type == 0 || type == 1) {
            activity.cancelPendingCallbacks();
            activity.releasePlayback();
            activity.finish();
        }
    }
}
