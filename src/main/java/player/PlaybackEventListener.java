package player;

import android.view.View;

import com.telnoro.xciptv.PlayStreamEPGActivity;
import com.telnoro.xciptv.SeriesActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * LibVLC player events: the buffering spinner, the error overlay with the retry button, and the
 * next episode at the end of a series episode.
 */
public final class PlaybackEventListener implements MediaPlayer.EventListener {
    private final PlayStreamEPGActivity activity;

    public PlaybackEventListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        PlayStreamEPGActivity a = activity;
        switch (event.type) {
            case MediaPlayer.Event.Buffering:
                a.isBuffering = event.getBuffering() < 100f;
                a.loadingSpinner.setVisibility(a.isBuffering ? View.VISIBLE : View.INVISIBLE);
                break;
            case MediaPlayer.Event.Playing:
                a.hasPlayed = true;
                a.isBuffering = false;
                a.loadingSpinner.setVisibility(View.INVISIBLE);
                a.overlayFrame.setVisibility(View.GONE);
                break;
            case MediaPlayer.Event.EndReached:
                if (SeriesActivity.episodeArray != null) {
                    a.playNextEpisode();
                }
                break;
            case MediaPlayer.Event.EncounteredError:
                a.isBuffering = false;
                a.loadingSpinner.setVisibility(View.INVISIBLE);
                a.overlayFrame.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
