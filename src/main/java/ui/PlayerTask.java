package ui;

import android.view.View;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/**
 * The player's timed tasks, posted on its handlers: 0 (and 7) hide the second control row, 1
 * keeps the seek bar on the playing position once a second, 2 hides the volume bars, 3 and 4
 * refresh the channel list after the first EPG load, 5 lets the controls hide again.
 */
public final class PlayerTask implements Runnable {
    private final PlayStreamEPGActivity activity;
    private final int type;

    public PlayerTask(PlayStreamEPGActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        PlayStreamEPGActivity a = activity;
        switch (type) {
            case 0:
            case 7:
                a.controlsLayout2.setVisibility(View.GONE);
                a.isDetailMode = false;
                break;
            case 1:
                if (a.isFinishing()) {
                    return;
                }
                if (a.playerControl != null) {
                    a.seekBar.setMax((int) (Math.max(a.playerControl.getDuration(), 0L) / 1000L));
                    a.seekBar.setProgress((int) (a.playerControl.getCurrentPosition() / 1000L));
                } else if (a.mediaPlayer != null) {
                    a.seekBar.setMax((int) (a.mediaPlayer.getLength() / 1000L));
                    a.seekBar.setProgress((int) (a.mediaPlayer.getTime() / 1000L));
                }
                a.handler.postDelayed(this, 1000);
                break;
            case 2:
                a.bottomBar.setVisibility(View.GONE);
                a.subtitleFrame.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                a.refreshList();
                break;
            case 5:
                a.autoHide = true;
                break;
            default:
                break;
        }
    }
}
