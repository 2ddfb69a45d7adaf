package actions;

import android.view.View;

import com.telnoro.xciptv.BackupActivity;

/**
 * The backup screen's buttons: 0 saves a backup under this device's key, 1 asks for the key of
 * the backup to restore (the code dialog), 2 deletes this device's backup.
 */
public final class BackupClickListener implements View.OnClickListener {
    private final BackupActivity activity;
    private final int type;

    public BackupClickListener(BackupActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        BackupActivity activity = this.activity;
        if (type == 1) {
            activity.showInputDialog(activity.restore.getText().toString(), activity.device_key);
            return;
        }
        activity.mTask = new BackupTask(activity, type, activity.device_key);
        activity.mTask.execute();
    }
}
