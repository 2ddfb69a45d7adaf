package ui;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.ProgramRemindersActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import settings.AppSettings;

import sckit.runtime.StringDecryptor;

/**
 * The reminder delete dialog's "yes" (3): the reminder of that id leaves the saved reminders
 * (the JSON array the reminders screen reads), the dialog closes and the list shows again.
 */
public final class ReminderActionListener implements View.OnClickListener {
    private final ProgramRemindersActivity activity;
    private final String id;
    private final AlertDialog dialog;

    public ReminderActionListener(ProgramRemindersActivity activity, String id, AlertDialog dialog, int action) {
        this.activity = activity;
        this.id = id;
        this.dialog = dialog;
    }

    /** The settings key the reminders are saved under. */
    public static String remindersKey() {
        return StringDecryptor.decrypt("ScKit-2910925ba20fd82c9b0bd1827b8c5f42", "ScKit-5e7c36c263b28449");
    }

    @Override
    public void onClick(View view) {
        JSONArray kept = new JSONArray();
        try {
            JSONArray saved = new JSONArray(AppSettings.getInstance().getString(remindersKey(), "[]"));
            for (int i = 0; i < saved.length(); i++) {
                JSONObject reminder = saved.optJSONObject(i);
                if (reminder != null && !reminder.optString(StringDecryptor.decrypt("ScKit-c74763d0c4c6969f8cae344c1c12bbc5", "ScKit-73bc9bdbadf8225c")).equals(id)) {
                    kept.put(reminder);
                }
            }
        } catch (JSONException ignored) {
        }
        AppSettings.getInstance().putString(remindersKey(), kept.toString());
        dialog.dismiss();
        activity.loadReminders();
    }
}
