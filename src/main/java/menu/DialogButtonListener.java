package menu;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.ORPlayerMainActivity;

/**
 * Buttons of the TV home's dialogs: 0 OK of the expiry warning and 2 "No" of the exit dialog close
 * the dialog; 1 "Yes" of the exit dialog closes it and the home screen.
 */
public final class DialogButtonListener implements View.OnClickListener {
    private final ORPlayerMainActivity activity;
    private final AlertDialog dialog;
    private final int action;

    public DialogButtonListener(ORPlayerMainActivity activity, AlertDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (action == 1) {
            activity.finish();
        }
    }
}
