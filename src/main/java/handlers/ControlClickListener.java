package handlers;

import android.view.View;

import com.google.android.exoplayer2.C;
import com.telnoro.xciptv.PlayStreamEPGActivity;

/** The player's options button: the ExoPlayer video track picker. */
public final class ControlClickListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;

    public ControlClickListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickListener.showTracks(activity, C.TRACK_TYPE_VIDEO);
    }
}
