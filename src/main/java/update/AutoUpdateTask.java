package update;

import android.os.AsyncTask;

import com.telnoro.xciptv.ORPlayerMainActivity;

/**
 * The TV home's automatic content update (started at most once a process): opens the update
 * screen of the saved playlist type, as the home does when its last update is too old.
 */
public final class AutoUpdateTask extends AsyncTask<Void, Void, Void> {
    private final ORPlayerMainActivity activity;

    public AutoUpdateTask(ORPlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        activity.openUpdateActivity();
    }
}
