package ui;

import android.app.AlertDialog;
import android.view.View;

/** A dialog's "no" button (5): the dialog closes. */
public final class DialogDismissListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int action) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
