package multiscreen;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.telnoro.xciptv.MultiScreenActivityEXO;

/** Gestures on the panes (1): a tap opens the touched pane's menu, a long press the main menu. */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final MultiScreenActivityEXO activity;

    public GestureListener(MultiScreenActivityEXO activity, int screen) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        ClickListener.openPaneMenu(activity, activity.counter);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        MultiScreenActivityEXO.showMainMenu(activity);
    }
}
