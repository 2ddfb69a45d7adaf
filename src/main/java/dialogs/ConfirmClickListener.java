package dialogs;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.SettingsMenuActivity;

/**
 * OK on the settings screen's message dialog (case 5). Every caller passes the same tag, and the
 * button closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public ConfirmClickListener(SettingsMenuActivity activity, String tag, AlertDialog dialog, int type) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
