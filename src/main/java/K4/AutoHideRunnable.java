package K4;

import android.view.View;

import com.telnoro.xciptv.CatchupPlayerActivity;

/** Hides a catch-up panel: 0 the volume panel, 1 the info panel (focus back on the touch area). */
public final class AutoHideRunnable implements Runnable {
    private final CatchupPlayerActivity activity;
    private final int panel;

    public AutoHideRunnable(CatchupPlayerActivity activity, int panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public void run() {
        if (panel == 0) {
            activity.volumePanel.setVisibility(View.GONE);
        } else {
            activity.infoPanel.setVisibility(View.GONE);
            activity.touchArea.requestFocus();
        }
    }
}
