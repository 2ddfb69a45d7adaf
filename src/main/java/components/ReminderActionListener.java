package components;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.PlayStreamEPGActivity;

/** The player's notice dialog button (2): closes the notice. */
public final class ReminderActionListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final int type;

    public ReminderActionListener(PlayStreamEPGActivity activity, AlertDialog dialog, String value, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 2) {
            dialog.dismiss();
        }
    }
}
