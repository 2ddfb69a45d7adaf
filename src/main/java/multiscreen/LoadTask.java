package multiscreen;

import android.content.ContentValues;
import android.os.AsyncTask;
import android.view.View;

import com.telnoro.xciptv.MultiScreenActivityEXO;

import data.RecordingHelper;

/**
 * Saves the four panes (urls and titles) as the device's multiscreen row, then starts each pane
 * that has a url on the chosen engine and takes the loading layer away.
 */
public final class LoadTask extends AsyncTask<Void, Void, Void> {
    private final MultiScreenActivityEXO activity;
    private final ContentValues row = new ContentValues();

    public LoadTask(MultiScreenActivityEXO activity) {
        this.activity = activity;
        row.put("id", activity.deviceInfo.deviceId);
        row.put("device", activity.deviceInfo.name);
        row.put("url1", activity.firstUrl);
        row.put("url2", activity.secondUrl);
        row.put("url3", activity.thirdUrl);
        row.put("url4", activity.fourthUrl);
        row.put("title1", String.valueOf(activity.titleView1.getText()));
        row.put("title2", String.valueOf(activity.titleView2.getText()));
        row.put("title3", String.valueOf(activity.titleView3.getText()));
        row.put("title4", String.valueOf(activity.titleView4.getText()));
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Written under the table name the screen reads it back with (replace logs and returns -1
        // when that fails).
        activity.databaseHelper.getWritableDatabase().replace(RecordingHelper.MULTISCREEN_TABLE, null, row);
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        MultiScreenActivityEXO a = activity;
        if (a.isFinishing() || a.isDestroyed()) {
            return;
        }
        boolean failed = false;
        try {
            if (!a.firstUrl.isEmpty()) {
                if (a.useExoPlayer) {
                    a.playStream1(a.firstUrl);
                } else {
                    a.startVlc1(a.firstUrl);
                }
            }
        } catch (RuntimeException e) {
            failed = true;
        }
        try {
            if (!a.secondUrl.isEmpty()) {
                if (a.useExoPlayer) {
                    a.playStream2(a.secondUrl);
                } else {
                    a.startVlc2(a.secondUrl);
                }
            }
        } catch (RuntimeException e) {
            failed = true;
        }
        try {
            if (!a.thirdUrl.isEmpty()) {
                if (a.useExoPlayer) {
                    a.playStream3(a.thirdUrl);
                } else {
                    a.startVlc3(a.thirdUrl);
                }
            }
        } catch (RuntimeException e) {
            failed = true;
        }
        try {
            if (!a.fourthUrl.isEmpty()) {
                if (a.useExoPlayer) {
                    a.playStream4(a.fourthUrl);
                } else {
                    a.startVlc4(a.fourthUrl);
                }
            }
        } catch (RuntimeException e) {
            // A url a pane's player can't take (buildMediaSource, LibVLC)
            failed = true;
        }
        if (failed) {
            a.showErrorDialog();
        }
        a.loadingLayer.setVisibility(View.GONE);
        a.updateButtonState();
    }
}
