package tasks;

import android.os.AsyncTask;

import channels.ContentLoadTask;

import com.telnoro.xciptv.MovieInfoActivity;

import data.ResourceHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sckit.runtime.StringDecryptor;

/**
 * The movie screen's loader in the default mode: finds the film among the VOD items the update
 * screen stored (by its stream id, the movie screen's id extra), keeps it for the play button and
 * shows it as the details reply's info object (MovieInfoActivity.showMovieInfo).
 */
public final class BackgroundTask extends AsyncTask<Void, Void, JSONObject> {
    private final MovieInfoActivity activity;

    public BackgroundTask(MovieInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        ResourceHolder content = new ResourceHolder(activity);
        JSONArray items = content.load(ResourceHolder.VOD);
        content.close();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null && ContentLoadTask.streamId(item).equals(activity.movieId)) {
                return item;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(JSONObject item) {
        if (item == null) {
            return;
        }
        activity.dataJson = item;
        try {
            activity.showMovieInfo(new JSONObject().put(StringDecryptor.decrypt("ScKit-cff2d269449fe21038436215049a34e6", "ScKit-c6eed29b92fb8dea"),
                    new JSONObject().put(StringDecryptor.decrypt("ScKit-78bcb8d197f497dd6085766f176bb234", "ScKit-c6eed29b92fb8dea"), item)));
        } catch (JSONException ignored) {
        }
    }
}
