package listeners;

import android.app.Dialog;
import android.view.View;

/** A dialog's button that closes the dialog (the message dialog's OK, N = 0 and 1). */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
