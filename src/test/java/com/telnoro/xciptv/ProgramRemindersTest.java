package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import actions.DismissClickListener;
import data.RecordingHelper;
import sckit.runtime.StringDecryptor;
import settings.AppSettings;
import ui.ReminderActionListener;

/**
 * The saved programme reminders. onCreate stops where it first calls util.Methods, whose static
 * initialiser builds a date format from a hidden pattern (README); the test sets what onCreate
 * sets after that and loads the list as onCreate does.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramRemindersTest {
    private ProgramRemindersActivity open(String savedJson) {
        AppSettings.getInstance().putString(ReminderActionListener.remindersKey(), savedJson);
        ActivityController<ProgramRemindersActivity> controller = Robolectric.buildActivity(ProgramRemindersActivity.class);
        assertThrows(LinkageError.class, controller::create);
        ProgramRemindersActivity activity = controller.get();
        activity.reminderRepository = new RecordingHelper(activity, 2);
        activity.reminderList = activity.findViewById(R.id.reminderList);
        activity.loadReminders();
        return activity;
    }

    private static String title(ProgramRemindersActivity activity, int row) {
        ListAdapter rows = activity.reminderList.getAdapter();
        return ((TextView) rows.getView(row, null, activity.reminderList).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void listsSavedRemindersAndDeletesOneThenAll() throws Exception {
        // each field under the key the screen's rows use (the same stand-in calls)
        String id = StringDecryptor.decrypt("ScKit-c74763d0c4c6969f8cae344c1c12bbc5", "ScKit-73bc9bdbadf8225c");
        String title = StringDecryptor.decrypt("ScKit-b6e8d031a08bd171d6e585725d33aea4", "ScKit-73bc9bdbadf8225c");
        ProgramRemindersActivity activity = open(new JSONArray().put(new JSONObject().put(id, "1").put(title, "News"))
                .put(new JSONObject().put(id, "2").put(title, "Match")).toString());
        assertEquals(2, activity.reminderList.getAdapter().getCount());
        assertEquals("Match", title(activity, 1));
        // A tap opens the delete dialog, which stops at its hidden window colour (README).
        assertThrows(IllegalArgumentException.class, () -> activity.reminderList.performItemClick(null, 0, 0));

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        new ReminderActionListener(activity, "1", dialog, 3).onClick(null);
        assertEquals(1, activity.reminderList.getAdapter().getCount());
        assertEquals("Match", title(activity, 0));
        assertFalse(AppSettings.getInstance().getString(ReminderActionListener.remindersKey(), "").contains("News"));

        new DismissClickListener(14, activity, dialog).onClick(null);
        assertEquals(activity.getString(R.string.no_reminders_available), title(activity, 0));
    }

    @Test
    public void withoutRemindersOnePlaceholderRowThatOpensNothing() {
        ProgramRemindersActivity activity = open("");
        assertEquals(1, activity.reminderList.getAdapter().getCount());
        assertEquals(activity.getString(R.string.no_reminders_available), title(activity, 0));
        assertTrue(activity.reminderList.performItemClick(null, 0, 0));
    }
}
