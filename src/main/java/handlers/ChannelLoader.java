package handlers;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;

import com.telnoro.xciptv.ChannelPickerActivity;

import org.json.JSONObject;

import java.util.ArrayList;

import channels.ContentLoadTask;
import data.ResourceHolder;

/**
 * The recording scheduler's lists: the stored live categories, then, for the tapped category, its
 * channels; a tapped channel opens the keypad dialog for the date, time and duration.
 */
public final class ChannelLoader extends AsyncTask<Void, Void, Void> {
    private final ChannelPickerActivity activity;

    public ChannelLoader(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        activity.categoriesJson = activity.pickerHelper.load(ResourceHolder.LIVE_CATEGORIES);
        activity.channelsJson = activity.pickerHelper.load(ResourceHolder.LIVE);
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        activity.progressBar.setVisibility(View.GONE);
        activity.categoriesArray = new ArrayList();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < activity.categoriesJson.length(); i++) {
            JSONObject category = activity.categoriesJson.optJSONObject(i);
            if (category != null) {
                activity.categoriesArray.add(category);
                names.add(ContentLoadTask.categoryName(category));
            }
        }
        activity.categories.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        activity.categories.setOnItemClickListener((parent, view, position, id) -> showChannels(
                ContentLoadTask.categoryId((JSONObject) activity.categoriesArray.get(position))));
    }

    private void showChannels(String categoryId) {
        activity.channelArray = new ArrayList();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < activity.channelsJson.length(); i++) {
            JSONObject channel = activity.channelsJson.optJSONObject(i);
            if (channel != null && ContentLoadTask.categoryId(channel).equals(categoryId)) {
                activity.channelArray.add(channel);
                names.add(ContentLoadTask.channelName(channel));
            }
        }
        activity.channels.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        activity.channels.setOnItemClickListener((parent, view, position, id) -> {
            activity.position = position;
            activity.count = 0;
            ChannelPickerActivity.showInputDialog(activity);
        });
    }
}
