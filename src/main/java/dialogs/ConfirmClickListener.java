package dialogs;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.SettingsMenuActivity;

/**
 * OK on the settings screen's message dialog (case 5). Every caller passes the same tag, and the
 * button closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final SettingsMenuActivity activity;
    private final String tag;
    private final AlertDialog dialog;
    private final int type;

    public ConfirmClickListener(SettingsMenuActivity activity, String tag, AlertDialog dialog, int type) {
        this.activity = activity;
        this.tag = tag;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
