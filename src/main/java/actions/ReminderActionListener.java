package actions;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.telnoro.xciptv.BackupActivity;

/**
 * OK on the backup screen's code dialog (case 0): restores the backup saved under the code typed
 * into BackupActivity.pin.
 */
public final class ReminderActionListener implements View.OnClickListener {
    private final BackupActivity activity;
    private final AlertDialog dialog;

    public ReminderActionListener(BackupActivity activity, AlertDialog dialog, Button noButton, int type) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.mTask = new BackupTask(activity, 1, BackupActivity.pin.getText().toString().trim().toUpperCase());
        activity.mTask.execute();
    }
}
