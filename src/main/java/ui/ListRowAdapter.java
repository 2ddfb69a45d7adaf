package ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoro.xciptv.PlayStreamEPGActivity;
import com.telnoro.xciptv.SeriesActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import models.SeriesRecord;

import sckit.runtime.StringDecryptor;

/**
 * The series screen's episode rows (1): each row shows the episode's title; a tap plays that
 * episode and leaves the season's episodes and the episode's index in SeriesActivity's static
 * fields, from which the player takes the next episode.
 */
public final class ListRowAdapter extends BaseAdapter {
    private final SeriesActivity activity;
    private final ArrayList rows;

    public ListRowAdapter(int mode, SeriesActivity activity, ArrayList rows) {
        this.activity = activity;
        this.rows = rows;
    }

    /** The row keys SeriesActivity.loadEpisodes writes: the title and the 1-based episode number. */
    static String titleKey() {
        return StringDecryptor.decrypt("ScKit-ceb132915388f21a6597eda0d30bba6b", "ScKit-a3dda057f02a9f00");
    }

    static String numberKey() {
        return StringDecryptor.decrypt("ScKit-a75e72c7bc87ae1c36d1145b3d2af4a5", "ScKit-a3dda057f02a9f00");
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        HashMap item = (HashMap) rows.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText((String) item.get(titleKey()));
        row.setOnClickListener(v -> play(item));
        return row;
    }

    /** Plays the row's episode: the n-th episode of the season shown. */
    private void play(HashMap item) {
        SeriesActivity.episodeArray = seasonEpisodes(activity);
        SeriesActivity.position = Integer.parseInt((String) item.get(numberKey())) - 1;
        JSONObject episode = SeriesActivity.episodeArray.optJSONObject(SeriesActivity.position);
        activity.startActivity(playerIntent(activity, (String) item.get(titleKey()),
                episode == null ? "" : episode.optString(StringDecryptor.decrypt("ScKit-5aee429bb8a45727287f918a6025a63c", "ScKit-24a7dc9762a79afc")),
                streamUrl(episode), SeriesActivity.position, SeriesActivity.coverUrl));
    }

    /** The season's episodes: from the panel's reply, or the episode rows read from the database. */
    static JSONArray seasonEpisodes(SeriesActivity activity) {
        if (activity.seriesJson != null) {
            JSONArray episodes = activity.seriesJson.optJSONArray(activity.currentSeason);
            return episodes == null ? new JSONArray() : episodes;
        }
        JSONArray episodes = new JSONArray();
        for (SeriesRecord record : activity.episodeDb.records) {
            try {
                episodes.put(new JSONObject(record.data));
            } catch (JSONException e) {
                episodes.put(new JSONObject());
            }
        }
        return episodes;
    }

    /** The item's stream address, under the field the player reads an episode's address from. */
    public static String streamUrl(JSONObject item) {
        return item == null ? "" : item.optString(StringDecryptor.decrypt("ScKit-a84a1d4be7c05ab64e31915465d8542d", "ScKit-24a7dc9762a79afc"));
    }

    /** Opens the player with the extras it reads: title, name, id, address, index, poster. */
    public static Intent playerIntent(Context context, String title, String id, String url, int index, String poster) {
        return new Intent(context, PlayStreamEPGActivity.class)
                .putExtra(StringDecryptor.decrypt("ScKit-05c4b27c826865997b7e0fdb17630d7a", "ScKit-7de3a55e3c707703"), title)
                .putExtra(StringDecryptor.decrypt("ScKit-5714b01b110ae7f115306696a286f8c1", "ScKit-ba9b75e636dfbd67"), title)
                .putExtra(StringDecryptor.decrypt("ScKit-e979ff142b62425fc4c6bc5521667139", "ScKit-839fd8b01d0bb055"), id)
                .putExtra(StringDecryptor.decrypt("ScKit-db1216fb3f9984ee77113ea2362b0827", "ScKit-839fd8b01d0bb055"), url)
                .putExtra(StringDecryptor.decrypt("ScKit-0e6276300d5d2d23fc7f832f38c63e97", "ScKit-39ae637375fcdf27"), String.valueOf(index))
                .putExtra(StringDecryptor.decrypt("ScKit-c664eab02f3c5697f96b97017e31a14c5b3079e8b955ca6c22b319117853b978", "ScKit-ba9b75e636dfbd67"), poster);
    }
}
