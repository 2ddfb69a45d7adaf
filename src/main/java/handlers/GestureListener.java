package handlers;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/**
 * Gestures on the player's info panel (2): a tap toggles full screen and the list, an upward or
 * downward fling steps the volume as the remote's right and left keys do.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final PlayStreamEPGActivity activity;
    private final int type;

    public GestureListener(PlayStreamEPGActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return type == 2;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        activity.resizeVideoLayout();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityY) <= Math.abs(velocityX)) {
            return false;
        }
        if (velocityY < 0) {
            activity.increaseVolumeAdvanced();
        } else {
            activity.decreaseVolumeAdvanced();
        }
        return true;
    }
}
