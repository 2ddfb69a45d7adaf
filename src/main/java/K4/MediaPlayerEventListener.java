package K4;

import android.view.View;

import com.telnoro.xciptv.CatchupPlayerActivity;
import com.telnoro.xciptv.R;

import org.videolan.libvlc.MediaPlayer;

/** LibVLC's events on the catch-up player: the spinner while buffering, the play icon at the end. */
public final class MediaPlayerEventListener implements MediaPlayer.EventListener {
    private final CatchupPlayerActivity activity;

    public MediaPlayerEventListener(CatchupPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        if (event.type == MediaPlayer.Event.Buffering) {
            activity.progressBar.setVisibility(event.getBuffering() < 100f ? View.VISIBLE : View.INVISIBLE);
        } else if (event.type == MediaPlayer.Event.Playing) {
            activity.progressBar.setVisibility(View.INVISIBLE);
        } else if (event.type == MediaPlayer.Event.EndReached || event.type == MediaPlayer.Event.EncounteredError) {
            activity.progressBar.setVisibility(View.INVISIBLE);
            activity.pauseButton.setBackgroundResource(R.drawable.play_button);
        }
    }
}
