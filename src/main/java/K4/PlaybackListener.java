package K4;

import android.view.View;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.telnoro.xciptv.CatchupPlayerActivity;

/**
 * ExoPlayer's events on the catch-up player: the spinner while buffering, and on an error the same
 * URL handed to VLC.
 */
public final class PlaybackListener implements Player.Listener {
    private final CatchupPlayerActivity activity;
    private final String url;

    public PlaybackListener(CatchupPlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        activity.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        activity.playerView.setVisibility(View.GONE);
        activity.videoSurface.setVisibility(View.VISIBLE);
        activity.playWithVlc(url);
    }
}
