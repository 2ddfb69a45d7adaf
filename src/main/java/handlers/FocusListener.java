package handlers;

import android.view.View;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/**
 * Focus on one of the player's controls (0 options ... 11 menu): while the remote moves over the
 * controls, their hide timers start again.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    private final PlayStreamEPGActivity activity;
    private final int type;

    public FocusListener(PlayStreamEPGActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && type >= 0 && type <= 11) {
            activity.scheduleHideTimers();
        }
    }
}
