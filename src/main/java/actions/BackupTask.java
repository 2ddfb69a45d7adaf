package actions;

import android.os.AsyncTask;
import android.view.View;

import com.telnoro.xciptv.BackupActivity;
import com.telnoro.xciptv.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Backs up (0), restores (1) or deletes (2) the app's databases (saved portals, favourites,
 * history, reminders, content) in a folder of the files directory named by a device key: this
 * device's key for a backup or delete, the key typed in for a restore.
 */
public final class BackupTask extends AsyncTask<Void, Void, Boolean> {
    private final BackupActivity activity;
    private final int action;
    private final String key;

    public BackupTask(BackupActivity activity, int action, String key) {
        this.activity = activity;
        this.action = action;
        this.key = key;
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File databases = activity.getDatabasePath("x").getParentFile();
        File backup = new File(activity.getFilesDir(), "backup/" + key);
        try {
            if (action == 0) {
                return copyAll(databases, backup);
            }
            if (action == 1) {
                return backup.isDirectory() && copyAll(backup, databases);
            }
            File[] files = backup.listFiles();
            if (files == null) {
                return false;
            }
            for (File file : files) {
                file.delete();
            }
            return backup.delete();
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean copyAll(File from, File to) throws IOException {
        File[] files = from.listFiles();
        if (files == null || (!to.isDirectory() && !to.mkdirs())) {
            return false;
        }
        for (File file : files) {
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(to, file.getName()))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean done) {
        activity.progressBar.setVisibility(View.GONE);
        activity.status.setText(key);
        BackupActivity.showMessageDialog(activity, activity.getString(done ? R.string.backup_done : R.string.backup_failed));
    }
}
