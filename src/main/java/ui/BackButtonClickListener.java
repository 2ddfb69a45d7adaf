package ui;

import android.view.View;

import com.telnoro.xciptv.ORPlayerMainActivity;

/** Click on the TV home's exit button (18): the exit dialog, as the Back key shows it. */
public final class BackButtonClickListener implements View.OnClickListener {
    private final ORPlayerMainActivity activity;
    private final int action;

    public BackButtonClickListener(ORPlayerMainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 18) {
            activity.showExitDialog();
        }
    }
}
