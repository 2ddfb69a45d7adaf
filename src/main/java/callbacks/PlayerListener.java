package callbacks;

import android.view.View;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.telnoro.xciptv.PlayStreamEPGActivity;
import com.telnoro.xciptv.SeriesActivity;

/**
 * ExoPlayer events: 0 the stream's player (buffering spinner, error overlay with the retry
 * button, track buttons, next episode at the end of a series episode), 1 the ad player (its end
 * or failure hands the screen back to the stream).
 */
public final class PlayerListener implements Player.Listener {
    private final PlayStreamEPGActivity activity;
    private final int type;

    public PlayerListener(PlayStreamEPGActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        PlayStreamEPGActivity a = activity;
        if (type == 1) {
            if (state == Player.STATE_ENDED) {
                PlayStreamEPGActivity.resetPlayer(a);
            }
            return;
        }
        a.isBuffering = state == Player.STATE_BUFFERING;
        a.loadingSpinner.setVisibility(a.isBuffering ? View.VISIBLE : View.INVISIBLE);
        if (state == Player.STATE_READY) {
            a.hasPlayed = true;
            a.overlayFrame.setVisibility(View.GONE);
        } else if (state == Player.STATE_ENDED && SeriesActivity.episodeArray != null) {
            a.playNextEpisode();
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        if (type == 0) {
            activity.updateButtonTags();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        PlayStreamEPGActivity a = activity;
        if (type == 1) {
            PlayStreamEPGActivity.resetPlayer(a);
            return;
        }
        a.isBuffering = false;
        a.loadingSpinner.setVisibility(View.INVISIBLE);
        a.overlayFrame.setVisibility(View.VISIBLE);
    }
}
