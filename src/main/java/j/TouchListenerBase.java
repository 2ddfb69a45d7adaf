package j;

import android.view.MotionEvent;
import android.view.View;

import com.telnoro.xciptv.CatchupPlayerActivity;

/** Touches on a player's touch area (3: the catch-up player), handed to its gesture detector. */
public final class TouchListenerBase implements View.OnTouchListener {
    private final CatchupPlayerActivity activity;

    public TouchListenerBase(CatchupPlayerActivity activity, int screen) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
