package listeners;

import android.app.AlertDialog;
import android.view.View;

/** A dialog's dismiss button (5): the dialog closes. */
public final class DialogButtonListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogButtonListener(int action, Object owner, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
