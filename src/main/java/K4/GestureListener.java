package K4;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telnoro.xciptv.CatchupPlayerActivity;

/** Taps on the catch-up player (0): a tap shows the info panel, or hides it when shown. */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final CatchupPlayerActivity activity;

    public GestureListener(CatchupPlayerActivity activity, int screen) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        CatchupPlayerActivity act = activity;
        if (act.infoPanel.isShown()) {
            act.infoPanel.setVisibility(View.GONE);
            act.touchArea.requestFocus();
        } else {
            act.infoPanel.setVisibility(View.VISIBLE);
            act.pauseButton.requestFocus();
            act.scheduleAutoHide();
        }
        return true;
    }
}
