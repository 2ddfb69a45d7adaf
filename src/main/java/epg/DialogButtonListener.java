package epg;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/**
 * The player's resume question: 0 yes, go on from the saved position (historyCount, ms, with
 * ExoPlayer); 1 no, start from the beginning. Either way playback then starts and the dialog
 * closes.
 */
public final class DialogButtonListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;
    private final AlertDialog dialog;
    private final int type;

    public DialogButtonListener(PlayStreamEPGActivity activity, AlertDialog dialog, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        PlayStreamEPGActivity a = activity;
        if (type == 0) {
            if (a.playerControl != null) {
                a.playerControl.seekTo(a.historyCount);
            }
        } else if (type == 1) {
            if (a.playerControl != null) {
                a.playerControl.seekTo(0L);
            } else if (a.mediaPlayer != null) {
                a.mediaPlayer.setTime(0L);
            }
        }
        a.startPlaybackFlow();
        dialog.dismiss();
    }
}
