package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.EditText;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import data.ResourceHolder;
import handlers.ButtonClickListener;
import handlers.ChannelLoader;

import sckit.runtime.StringDecryptor;

/**
 * The recording scheduler. onCreate stops where it first calls util.Methods, whose static
 * initialiser builds a date format from a hidden pattern (README); the test sets what onCreate
 * sets after that and starts the loader as onCreate does.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelPickerTest {
    static final String CATEGORY_ID = StringDecryptor.decrypt("ScKit-f4929e6fafd67f72995d69a74f17d2e3", "ScKit-1e31e73339f8418e");
    static final String CATEGORY_NAME = StringDecryptor.decrypt("ScKit-7a398ef3da47d4fee1aa59a3342fd950", "ScKit-1e31e73339f8418e");
    static final String CHANNEL_NAME = StringDecryptor.decrypt("ScKit-9d40b2a28d8350d644146ec973100ddb", "ScKit-1b66aca8cbd1312e");
    static final String STREAM_ID = StringDecryptor.decrypt("ScKit-7d183a8925bcd446ef807b2f4025fb15", "ScKit-cdf84c99058dec7a");

    /** Two categories with one channel each, as an update leaves them in the content database. */
    static void storeContent(ResourceHolder content) throws Exception {
        content.saveStreamCategories(new JSONArray()
                .put(new JSONObject().put(CATEGORY_ID, "1").put(CATEGORY_NAME, "News"))
                .put(new JSONObject().put(CATEGORY_ID, "2").put(CATEGORY_NAME, "Sport")));
        content.saveStreams(new JSONArray()
                .put(new JSONObject().put(CATEGORY_ID, "1").put(CHANNEL_NAME, "World").put(STREAM_ID, "0"))
                .put(new JSONObject().put(CATEGORY_ID, "2").put(CHANNEL_NAME, "Arena").put(STREAM_ID, "1")));
    }

    @Test
    public void picksCategoryChannelThenDateTimeAndDuration() throws Exception {
        ActivityController<ChannelPickerActivity> controller = Robolectric.buildActivity(ChannelPickerActivity.class);
        assertThrows(LinkageError.class, controller::create);
        ChannelPickerActivity activity = controller.get();
        storeContent(activity.pickerHelper);
        activity.channels = activity.findViewById(R.id.listview_channels);
        activity.categories = activity.findViewById(R.id.listview_categories);
        activity.progressBar = activity.findViewById(R.id.progressBar);
        // A day that has passed (yesterday) is taken in the next year.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        activity.year = yesterday.get(Calendar.YEAR);
        activity.nextYear = activity.year + 1;
        new ChannelLoader(activity).execute();
        LocalServer.waitFor(() -> activity.categories.getAdapter() != null);
        assertEquals("Sport", activity.categories.getAdapter().getItem(1));

        activity.categories.performItemClick(null, 1, 1);
        assertEquals(1, activity.channels.getAdapter().getCount());
        assertEquals("Arena", activity.channels.getAdapter().getItem(0));
        // The keypad dialog stops at its hidden window colour (README).
        assertThrows(IllegalArgumentException.class, () -> activity.channels.performItemClick(null, 0, 0));

        // The keypad's entries; showing each stops at the hidden date patterns (README).
        ChannelPickerActivity.pickerEditText = new EditText(activity);
        ButtonClickListener ok = new ButtonClickListener(activity, 6);
        int day = yesterday.get(Calendar.DAY_OF_MONTH);
        int month = yesterday.get(Calendar.MONTH) + 1;
        ChannelPickerActivity.pickerEditText.setText(String.valueOf(day * 100 + month));
        assertThrows(IllegalArgumentException.class, () -> ok.onClick(null));
        assertEquals(day, activity.dayOfMonth);
        assertEquals(month, activity.month);
        assertEquals(yesterday.get(Calendar.YEAR) + 1, activity.year);
        ChannelPickerActivity.pickerEditText.setText("2130");
        assertThrows(IllegalArgumentException.class, () -> ok.onClick(null));
        assertEquals(21, activity.hourOfDay);
        assertEquals(30, activity.minute);
        assertEquals(2, activity.count);
        // Saving writes the day as util.Methods' recording check does: a hidden date pattern.
        ChannelPickerActivity.pickerEditText.setText("90");
        assertThrows(IllegalArgumentException.class, () -> ok.onClick(null));
        assertEquals(0, activity.adapterHolder.loadRecords(null).size());
    }
}
