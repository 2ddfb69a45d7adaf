package epg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/**
 * End of the channel column's slide: 0 out (the hidden list gives up the focus), 1 in (the list
 * takes it back at the current channel).
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    private final PlayStreamEPGActivity activity;
    private final int type;

    public AnimationListener(PlayStreamEPGActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (type == 0) {
            activity.channelList.clearFocus();
        } else if (type == 1) {
            activity.refreshList();
        }
    }
}
