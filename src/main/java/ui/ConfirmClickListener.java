package ui;

import android.app.AlertDialog;
import android.view.View;


/**
 * "Yes" in ORPlayerMainActivity.showConfirmDialog: the button closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public ConfirmClickListener(AlertDialog dialog, String type, Object holder, String value) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
