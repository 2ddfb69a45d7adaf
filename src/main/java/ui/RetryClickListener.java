package ui;

import android.app.Activity;
import android.view.View;

/** The update screens' update/retry button (6 OTR, 7 Xtream): runs the update again. */
public final class RetryClickListener implements View.OnClickListener {
    public final Activity activity;

    public RetryClickListener(Activity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recreate();
    }
}
