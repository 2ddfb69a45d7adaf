package ui;

import android.os.AsyncTask;
import android.view.View;

import com.telnoro.xciptv.SeriesActivity;
import com.telnoro.xciptv.encryption.Encrypt;

import models.SeasonRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import sckit.runtime.StringDecryptor;

/**
 * Loads a series' details, seasons and episodes from the panel: (SA) in the panel mode, (SA, null)
 * in the other modes, both the same way. The request goes to the saved account's address as it
 * is (as retry.RetryHandler does). The reply is read by its shape, not by field names: the
 * object whose members are all arrays lists the episodes by season, the other object
 * is the series' details. The details fill the screen (SeriesActivity.showInfo), each season gets
 * a button, and the first season's episodes are listed.
 */
public final class LoadSeriesTask extends AsyncTask<Void, Void, JSONObject> {
    private final SeriesActivity activity;

    public LoadSeriesTask(SeriesActivity activity) {
        this.activity = activity;
    }

    public LoadSeriesTask(SeriesActivity activity, Object unused) {
        this(activity);
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Encrypt.decrypt(SeriesActivity.adController.url)).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject reply) {
        activity.progressBar.setVisibility(View.GONE);
        if (reply == null) {
            return;
        }
        for (Iterator<String> keys = reply.keys(); keys.hasNext(); ) {
            Object value = reply.opt(keys.next());
            if (value instanceof JSONObject) {
                if (isSeasonList((JSONObject) value)) {
                    activity.seriesJson = (JSONObject) value;
                } else {
                    activity.infoJson = (JSONObject) value;
                }
            }
        }
        SeriesActivity.showInfo(activity);
        if (activity.seriesJson == null) {
            return;
        }
        activity.seasons = new ArrayList();
        for (Iterator<String> seasons = activity.seriesJson.keys(); seasons.hasNext(); ) {
            String season = seasons.next();
            HashMap map = new HashMap();
            // the keys SeriesActivity.addSeasonButtons reads: the label and the button's tag
            map.put(StringDecryptor.decrypt("ScKit-eec37df9fe6a1caeeaf10f213f140c36", "ScKit-b2a172f88e84f7c2"), season);
            map.put(StringDecryptor.decrypt("ScKit-1e0b6b6a93183209e4bfda7c7a55c132", "ScKit-afcff12f002452a3"), season);
            map.put(StringDecryptor.decrypt("ScKit-5d9ed7e6970394e9bf791da9581eab5a", "ScKit-afcff12f002452a3"), season);
            activity.seasons.add(map);
        }
        activity.addSeasonButtons();
        if (activity.seriesJson.length() > 0) {
            showSeason(activity, activity.seriesJson.keys().next());
        }
    }

    private static boolean isSeasonList(JSONObject object) {
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            if (!(object.opt(keys.next()) instanceof JSONArray)) {
                return false;
            }
        }
        return object.length() > 0;
    }

    /**
     * Shows a season's episodes (a season button's tag names the season): from the panel's reply
     * when there is one, else its episode ids are looked up in the episode database.
     */
    public static void showSeason(SeriesActivity activity, String season) {
        activity.currentSeason = season;
        if (activity.seriesJson == null) {
            for (Object record : activity.seasonList) {
                if (((SeasonRecord) record).season.equals(season)) {
                    activity.loadEpisodes(new JSONArray(((SeasonRecord) record).episodeIds));
                }
            }
            return;
        }
        SeriesActivity.episodeArray = ListRowAdapter.seasonEpisodes(activity);
        activity.episodes = new ArrayList();
        for (int i = 0; i < SeriesActivity.episodeArray.length(); i++) {
            JSONObject episode = SeriesActivity.episodeArray.optJSONObject(i);
            HashMap row = new HashMap();
            row.put(ListRowAdapter.titleKey(), episode == null ? "" : episode.optString(StringDecryptor.decrypt("ScKit-5f8014817a0a5597c031f7dfee9879de", "ScKit-4fea9c5d2739af72")));
            row.put(ListRowAdapter.numberKey(), String.valueOf(i + 1));
            row.put(StringDecryptor.decrypt("ScKit-1acfe879e815d8e83a5ebedeeb6e8314", "ScKit-a3dda057f02a9f00"), season);
            activity.episodes.add(row);
        }
        SeriesActivity.listView.setAdapter(new ListRowAdapter(1, activity, activity.episodes));
        SeriesActivity.listView.requestFocus();
    }
}
