package K4;

import android.os.Handler;
import android.widget.SeekBar;

import com.telnoro.xciptv.CatchupPlayerActivity;

import sckit.runtime.StringDecryptor;

/** The catch-up player's seek bars: 0 the programme position, 1 the volume. */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    private final CatchupPlayerActivity activity;
    private final int bar;

    public SeekListener(CatchupPlayerActivity activity, int bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (bar != 1) {
            return;
        }
        CatchupPlayerActivity act = activity;
        if (fromUser) {
            if (act.player != null) {
                act.player.setVolume(progress / 100.0f);
            } else if (act.mediaPlayer != null) {
                act.mediaPlayer.setVolume(progress);
            }
            // Saved the way the volume keys save it: an int percent under their key.
            act.prefsEditor.putString(StringDecryptor.decrypt("ScKit-010031e6b20a02ba1752c41508cb4956", "ScKit-0bd58c8207047810"), String.valueOf(progress));
            act.prefsEditor.commit();
        }
        // Any volume change (bar or keys) hides the volume panel 3 s after the last one.
        if (act.controlsRunnable != null) {
            act.controlsHandler.removeCallbacks(act.controlsRunnable);
        }
        act.controlsHandler = new Handler();
        act.controlsRunnable = new AutoHideRunnable(act, 0);
        act.controlsHandler.postDelayed(act.controlsRunnable, 3000);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (bar == 0) {
            CatchupPlayerActivity act = activity;
            act.offsetSeconds = seekBar.getProgress() * act.seekStep + act.minSeekSeconds;
            act.startCatchup(act.startTime);
        }
    }
}
