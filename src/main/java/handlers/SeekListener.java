package handlers;

import android.widget.SeekBar;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/**
 * The player's bars, moved by the user: 0 the position (seconds), 1 and 2 the volume (percent,
 * ExoPlayer 0..1, VLC 0..100).
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    private final PlayStreamEPGActivity activity;
    private final int type;

    public SeekListener(PlayStreamEPGActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        PlayStreamEPGActivity a = activity;
        if (type == 0) {
            if (a.playerControl != null) {
                a.playerControl.seekTo(progress * 1000L);
            } else if (a.mediaPlayer != null) {
                a.mediaPlayer.setTime(progress * 1000L);
            }
            a.scheduleHideTimers();
        } else if (type == 1 || type == 2) {
            if (a.playerControl != null) {
                a.playerControl.setVolume(progress / 100.0f);
            } else if (a.mediaPlayer != null) {
                a.mediaPlayer.setVolume(progress);
            }
            a.scheduleHide();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
