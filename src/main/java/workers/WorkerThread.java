package workers;

import android.text.format.DateFormat;

import com.telnoro.xciptv.ChannelListActivity;

import java.util.Date;

/** The channel screen's clock (5): shows the time in the header every second until interrupted. */
public final class WorkerThread extends Thread {
    private final ChannelListActivity activity;

    public WorkerThread(ChannelListActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void run() {
        java.text.DateFormat format = DateFormat.getTimeFormat(activity);
        while (!isInterrupted()) {
            String time = format.format(new Date());
            activity.runOnUiThread(() -> activity.timeText.setText(time));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
