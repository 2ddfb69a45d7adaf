package handlers;

import android.os.AsyncTask;

import com.telnoro.xciptv.PlayStreamEPGActivity;

import java.util.ArrayList;

import org.json.JSONArray;

import ui.EpgAdapter;

/**
 * Loads the channel list of the player's category into its list, selects the channel at
 * channelIndex (the one opened, or the one a zap moved to) and fills the EPG panel for the
 * stream from the local guide. The list's rows are channelArray's.
 */
public final class FetchTask extends AsyncTask<Void, Void, ArrayList> {
    private final PlayStreamEPGActivity activity;

    public FetchTask(PlayStreamEPGActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    protected ArrayList doInBackground(Void... params) {
        ArrayList rows = new ArrayList();
        JSONArray channels = activity.channelArray;
        for (int i = 0; channels != null && i < channels.length(); i++) {
            rows.add(channels.opt(i));
        }
        return rows;
    }

    @Override
    protected void onPostExecute(ArrayList rows) {
        PlayStreamEPGActivity a = activity;
        if (a.channelAdapter == null) {
            a.epgArray = a.channelArray;
            a.channelAdapter = new EpgAdapter(1, a, rows);
            a.channelList.setAdapter(a.channelAdapter);
            a.channelNames = new String[rows.size()];
            for (int i = 0; i < rows.size(); i++) {
                a.channelNames[i] = EpgAdapter.rowText(rows.get(i));
            }
        }
        if (a.firstLoad) {
            a.currentIndex = a.channelIndex;
        } else {
            a.channelIndex = a.currentIndex;
        }
        a.populateEpgList(a.epgDatabase.getEpgData(a.streamId), "");
    }
}
