package ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telnoro.xciptv.ParentalControlActivity;

import data.ResourceHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import sckit.runtime.StringDecryptor;

/**
 * Fills the parental screen's three lists with the live, film and series categories of the content
 * database (by the category-name field the player reads), then hides the progress bar.
 */
public final class LoadSettingsTask extends AsyncTask<Void, Void, Void> {
    private final ParentalControlActivity activity;

    public LoadSettingsTask(ParentalControlActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        ParentalControlActivity activity = this.activity;
        ResourceHolder content = new ResourceHolder(activity);
        activity.channelJson = content.load(ResourceHolder.LIVE_CATEGORIES);
        activity.categoryJson = content.load(ResourceHolder.VOD_CATEGORIES);
        activity.programJson = content.load(ResourceHolder.SERIES_CATEGORIES);
        content.close();
        activity.channelItems = names(activity.channelJson);
        activity.categoryItems = names(activity.categoryJson);
        activity.programItems = names(activity.programJson);
        return null;
    }

    private static ArrayList<String> names(JSONArray categories) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            try {
                names.add(categories.getJSONObject(i).getString(StringDecryptor.decrypt("ScKit-7a398ef3da47d4fee1aa59a3342fd950", "ScKit-1e31e73339f8418e")));
            } catch (JSONException ignored) {
            }
        }
        return names;
    }

    @Override
    protected void onPostExecute(Void unused) {
        ParentalControlActivity activity = this.activity;
        show(activity.firstListView, activity.channelItems);
        show(activity.secondListView, activity.categoryItems);
        show(activity.thirdListView, activity.programItems);
        activity.loadingBar.setVisibility(View.GONE);
    }

    private void show(ListView list, ArrayList items) {
        list.setAdapter(new ArrayAdapter<Object>(activity, android.R.layout.simple_list_item_1, items));
    }
}
