package menu;

import android.app.AlertDialog;
import android.view.View;

/** "No" in the TV home's confirm dialog (0): closes it. */
public final class DialogCancelListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogCancelListener(AlertDialog dialog, int action) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
