package androidx.leanback.widget;

import com.telnoro.xciptv.CatchupPlayerActivity;
import com.telnoro.xciptv.util.Methods;

/**
 * The catch-up player's progress: the seek bar and the clock follow the programme position (the
 * start offset plus the player's position), once a second. (An app class in this package.)
 */
public final class B_2 implements Runnable {
    private final CatchupPlayerActivity activity;

    public B_2(CatchupPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CatchupPlayerActivity act = activity;
        if (act.player == null) {
            return;
        }
        int position = act.offsetSeconds + (int) (act.player.getCurrentPosition() / 1000);
        act.timeSeekBar.setProgress((position - act.minSeekSeconds) / act.seekStep);
        act.clockView.setText(Methods.formatSeconds(position));
        act.seekHandler.postDelayed(this, 1000);
    }
}
