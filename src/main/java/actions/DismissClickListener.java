package actions;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.ProgramRemindersActivity;

import settings.AppSettings;

import ui.ReminderActionListener;

/**
 * The reminder delete dialog's third button (14, the "delete" button): every saved reminder is
 * deleted, the dialog closes and the list shows again.
 */
public final class DismissClickListener implements View.OnClickListener {
    private final ProgramRemindersActivity activity;
    private final AlertDialog dialog;

    public DismissClickListener(int action, ProgramRemindersActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppSettings.getInstance().putString(ReminderActionListener.remindersKey(), "[]");
        dialog.dismiss();
        activity.loadReminders();
    }
}
