package tasks;

import android.os.AsyncTask;

import com.telnoro.xciptv.ServiceStatusActivity;
import com.telnoro.xciptv.util.Methods;

import sckit.runtime.StringDecoder;

/**
 * Fills the status screen's expiry line when the screen leaves it to this task: the stored expiry
 * (Unix seconds, written at login) as a date.
 */
public final class StatusLoadTask extends AsyncTask<Void, Void, String> {
    private final ServiceStatusActivity activity;

    public StatusLoadTask(ServiceStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return Methods.formatMillisString(activity.prefs.getString(StringDecoder.decode("ScKit-170cbbaace1bfdfd4e6d6bdcf9a2f8ff", "ScKit-5fba342d54721761"), null));
    }

    @Override
    protected void onPostExecute(String expiry) {
        activity.tvServer.setText(expiry);
    }
}
