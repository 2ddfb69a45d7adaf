package handlers;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.telnoro.xciptv.PlayStreamEPGActivity;

/**
 * The player's buttons: 0 next episode, 1 subtitle tracks, 2 audio tracks, 3 fast forward,
 * 4 next channel, 5 rewind, 6 play/pause (as the remote's key), 7 next aspect mode, 8 leave,
 * 9 retry the stream, 10/11 previous/next channel of the EPG category, 12/13 volume down/up.
 */
public final class ClickListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;
    private final int type;

    public ClickListener(PlayStreamEPGActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        PlayStreamEPGActivity a = activity;
        switch (type) {
            case 0:
                a.playNextEpisode();
                break;
            case 1:
                showTracks(a, C.TRACK_TYPE_TEXT);
                break;
            case 2:
                showTracks(a, C.TRACK_TYPE_AUDIO);
                break;
            case 3:
                a.seekPlayback();
                break;
            case 4:
                a.advanceNext();
                break;
            case 5:
                a.seekBack();
                break;
            case 6:
                a.onKeyUp(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
                break;
            case 7:
                a.aspectMode = (a.aspectMode + 1) % 5;
                a.applyAspectRatio(false);
                break;
            case 8:
                a.cancelPendingCallbacks();
                a.releasePlayback();
                a.finish();
                break;
            case 9:
                a.overlayFrame.setVisibility(View.GONE);
                if (a.mediaPlayer != null) {
                    a.loadStream(a.streamUrl);
                } else {
                    a.playUrl(a.streamUrl);
                }
                break;
            case 10:
                a.previousProgram();
                break;
            case 11:
                a.nextProgram();
                break;
            case 12:
                a.decreaseVolume();
                break;
            case 13:
                a.increaseVolume();
                break;
            default:
                break;
        }
    }

    /** The ExoPlayer track picker for one track type; nothing with the VLC player. */
    static void showTracks(PlayStreamEPGActivity a, int trackType) {
        if (a.playerControl != null) {
            new TrackSelectionDialogBuilder(a, "", a.playerControl, trackType).build().show();
        }
    }
}
