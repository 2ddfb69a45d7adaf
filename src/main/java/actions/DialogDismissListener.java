package actions;

import android.app.AlertDialog;
import android.view.View;

/** "No" on the backup screen's code dialog (0) and OK on its message dialog (1): close it. */
public final class DialogDismissListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int type) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
