package tasks;

import android.os.AsyncTask;

import com.telnoro.xciptv.R;
import com.telnoro.xciptv.updatecontents.EZServerUpdateContents;
import com.telnoro.xciptv.updatecontents.XCUpdateContents;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stores downloaded content.
 * As a Runnable (XCUpdateContents, array, mode) it keeps one list of the Xtream reply in the
 * content database: 0 series categories, 1 series, 2 VOD streams, 3 live streams, 4 live
 * categories, 5 VOD categories; then tells the screen's poller the list is stored.
 * As an AsyncTask (EZServerUpdateContents, 0) it downloads the EZ server's list of streams (a
 * JSON array at the server address) and stores it; the screen closes when it is stored.
 */
public final class UpdateTask extends AsyncTask<Void, Void, Boolean> implements Runnable {
    private final Object owner;
    private final JSONArray array;
    private final int mode;

    public UpdateTask(XCUpdateContents owner, JSONArray array, int mode) {
        this.owner = owner;
        this.array = array;
        this.mode = mode;
    }

    public UpdateTask(EZServerUpdateContents owner, int mode) {
        this.owner = owner;
        this.array = null;
        this.mode = mode;
    }

    @Override
    public void run() {
        XCUpdateContents contents = (XCUpdateContents) owner;
        switch (mode) {
            case 0:
                contents.reporter.saveSeriesCategories(array);
                break;
            case 1:
                contents.reporter.saveSeries(array);
                break;
            case 2:
                contents.reporter.saveVodItems(array);
                break;
            case 3:
                contents.reporter.saveStreams(array);
                break;
            case 4:
                contents.reporter.saveStreamCategories(array);
                break;
            default:
                contents.reporter.saveVodCategories(array);
                break;
        }
        contents.pollTask.stored(mode);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        EZServerUpdateContents contents = (EZServerUpdateContents) owner;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(contents.serverUrl).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                contents.streamJson = new JSONArray(body.toString(StandardCharsets.UTF_8.name()));
            } finally {
                connection.disconnect();
            }
            contents.updateClient.saveStreams(contents.streamJson);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean stored) {
        EZServerUpdateContents contents = (EZServerUpdateContents) owner;
        if (stored) {
            contents.updateDone = true;
            contents.finish();
        } else {
            contents.updateButton.setEnabled(true);
            contents.showMessageDialog(contents.getString(R.string.network_error));
        }
    }
}
