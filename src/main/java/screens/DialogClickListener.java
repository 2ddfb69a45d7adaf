package screens;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telnoro.xciptv.SettingsMenuActivity;

/**
 * The update dialog's buttons: 8 "update" opens the address the version reply gave (kept in
 * expiryDate), 9 "no" only closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    private final SettingsMenuActivity activity;
    private final AlertDialog dialog;
    private final int type;

    public DialogClickListener(SettingsMenuActivity activity, AlertDialog dialog, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (type == 8) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.expiryDate)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
