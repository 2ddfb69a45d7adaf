package touch;

import android.view.MotionEvent;
import android.view.View;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/** Touches on the player's info panel go to its gesture detector. */
public final class TouchHandler implements View.OnTouchListener {
    private final PlayStreamEPGActivity activity;

    public TouchHandler(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
