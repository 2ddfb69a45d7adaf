package ui;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.ParentalControlActivity;

/** OK on the parental screen's message dialog (case 2): closes it. */
public final class DialogButtonListener2 implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogButtonListener2(ParentalControlActivity activity, AlertDialog dialog, int type) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
