package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The update screens' message dialog button: 18 OTR and 19 EZ close the dialog; 21 (the Xtream
 * offline dialog's retry) closes it and runs the update again.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Activity activity;
    public final Dialog dialog;

    public DismissClickListener(int type, Activity activity, Dialog dialog) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (type == 21) {
            activity.recreate();
        }
    }
}
