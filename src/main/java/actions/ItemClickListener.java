package actions;

import android.view.View;
import android.widget.AdapterView;

import com.telnoro.xciptv.ProgramRemindersActivity;

import model.ReminderEntry;

/** A tap on a reminder (21) asks whether to delete it; the placeholder row has no reminder. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final ProgramRemindersActivity activity;

    public ItemClickListener(ProgramRemindersActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < activity.reminders.size()) {
            ReminderEntry reminder = activity.reminders.get(position);
            ProgramRemindersActivity.showReminderDialog(activity, reminder.title, reminder.id);
        }
    }
}
