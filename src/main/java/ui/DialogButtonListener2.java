package ui;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.ParentalControlActivity;

/** OK on the parental screen's message dialog (case 2): closes it. */
public final class DialogButtonListener2 implements View.OnClickListener {
    private final ParentalControlActivity activity;
    private final AlertDialog dialog;
    private final int type;

    public DialogButtonListener2(ParentalControlActivity activity, AlertDialog dialog, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
