package K4;

import android.view.View;

import com.telnoro.xciptv.CatchupPlayerActivity;
import com.telnoro.xciptv.R;

/** The catch-up player's buttons: 0 pause/play, 1 rewind, 2 forward. */
public final class ClickListener implements View.OnClickListener {
    /** Seconds that rewind and forward move the catch-up start. */
    public static final int SKIP_SECONDS = 60;

    private final CatchupPlayerActivity activity;
    private final int action;

    public ClickListener(CatchupPlayerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        CatchupPlayerActivity act = activity;
        if (action == 0) {
            boolean playing = act.player != null ? act.player.getPlayWhenReady()
                    : act.mediaPlayer != null && act.mediaPlayer.isPlaying();
            if (act.player != null) {
                act.player.setPlayWhenReady(!playing);
            } else if (act.mediaPlayer != null) {
                if (playing) {
                    act.mediaPlayer.pause();
                } else {
                    act.mediaPlayer.play();
                }
            }
            act.pauseButton.setBackgroundResource(playing ? R.drawable.play_button : R.drawable.pause_button);
            return;
        }
        // The position shown on the seek bar is where the programme is now.
        int position = act.timeSeekBar.getProgress() * act.seekStep + act.minSeekSeconds;
        position += action == 1 ? -SKIP_SECONDS : SKIP_SECONDS;
        act.offsetSeconds = Math.max(act.minSeekSeconds, Math.min(position, act.durationSeconds - 1));
        act.timeSeekBar.setProgress((act.offsetSeconds - act.minSeekSeconds) / act.seekStep);
        act.startCatchup(act.startTime);
    }
}
