package multiscreen;

import android.view.MotionEvent;
import android.view.View;

import com.telnoro.xciptv.MultiScreenActivityEXO;

/** Touches on pane 0-3: the pane is noted (counter 1-4) and the touch goes to the gesture detector. */
public final class TouchListener implements View.OnTouchListener {
    private final MultiScreenActivityEXO activity;
    private final int pane;

    public TouchListener(MultiScreenActivityEXO activity, int pane) {
        this.activity = activity;
        this.pane = pane;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.counter = pane + 1;
        return activity.gestureDetector.onTouchEvent(event);
    }
}
