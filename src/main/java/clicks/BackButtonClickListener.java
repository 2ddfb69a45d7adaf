package clicks;

import android.view.View;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/** Back buttons: 21 the player's, which stops playback and closes it as the Back key does. */
public final class BackButtonClickListener implements View.OnClickListener {
    private final Object owner;
    private final int type;

    public BackButtonClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 21) {
            PlayStreamEPGActivity activity = (PlayStreamEPGActivity) owner;
            activity.cancelPendingCallbacks();
            activity.releasePlayback();
            activity.finish();
        }
    }
}
