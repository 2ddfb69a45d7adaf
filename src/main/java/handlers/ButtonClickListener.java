package handlers;

import android.os.Environment;
import android.view.View;

import com.telnoro.xciptv.ChannelPickerActivity;
import com.telnoro.xciptv.util.Methods;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import channels.ContentLoadTask;

import sckit.runtime.StringDecoder;

/**
 * The keypad dialog's OK button (6). The typed digits are, in turn, the date (DDMM; this year, or
 * next year once the day has passed), the start time (HHMM) and the duration in minutes; the
 * last saves the chosen channel's recording in the recordings database, under the day as
 * util.Methods' recording check writes today, and runs that check, which starts the recording
 * service on the day.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final ChannelPickerActivity activity;

    public ButtonClickListener(ChannelPickerActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String digits = ChannelPickerActivity.pickerEditText.getText().toString().trim();
        int value;
        try {
            value = Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return;
        }
        ChannelPickerActivity.pickerEditText.setText("");
        if (activity.count == 0) {
            activity.dayOfMonth = value / 100;
            activity.month = value % 100;
            Calendar day = Calendar.getInstance();
            day.set(activity.year, activity.month - 1, activity.dayOfMonth, 23, 59);
            if (day.before(Calendar.getInstance())) {
                activity.year = activity.nextYear;
            }
        } else if (activity.count == 1) {
            activity.hourOfDay = value / 100;
            activity.minute = value % 100;
        } else {
            save(value);
            return;
        }
        activity.count++;
        activity.showDateTime(String.valueOf(activity.year), String.valueOf(activity.month), String.valueOf(activity.dayOfMonth),
                String.valueOf(activity.hourOfDay), String.valueOf(activity.minute));
    }

    private void save(int minutes) {
        Calendar start = Calendar.getInstance();
        start.set(activity.year, activity.month - 1, activity.dayOfMonth, activity.hourOfDay, activity.minute, 0);
        long end = start.getTimeInMillis() + minutes * 60000L;
        String date = new SimpleDateFormat(StringDecoder.decode("ScKit-16d0a9f386e3c5373ef8401927bf00c767770561f01f39a61230df9e543c09c0", "ScKit-6d19d17ec213f7f6"))
                .format(start.getTime());
        JSONObject channel = (JSONObject) activity.channelArray.get(activity.position);
        String streamId = ContentLoadTask.streamId(channel);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), streamId + "_" + start.getTimeInMillis());
        // The url column holds the stream id: the player builds a stream's address from it.
        activity.adapterHolder.record(file.getPath(), ContentLoadTask.channelName(channel), streamId,
                String.valueOf(start.getTimeInMillis()), String.valueOf(end), date);
        Methods.startRecordingIfNeeded(activity);
        activity.finish();
    }
}
