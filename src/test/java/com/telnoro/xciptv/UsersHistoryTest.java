package com.telnoro.xciptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.telnoro.xciptv.encryption.Encrypt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import actions.ConfirmClickListener;
import data.AdLoadCallback;
import history.DialogClickListener2;
import history.HistoryClickListener;
import listeners.DismissClickListener;

@RunWith(RobolectricTestRunner.class)
public class UsersHistoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private UsersHistoryActivity open(String... names) {
        AdLoadCallback accounts = new AdLoadCallback(context, 0);
        for (String name : names) {
            accounts.addAccount(name, Encrypt.encrypt("user"), Encrypt.encrypt("pass"), Encrypt.encrypt("http://127.0.0.1:1/" + name), "");
        }
        accounts.close();
        // onCreate stops where it first calls util.Methods, whose static initialiser builds a date
        // format from a hidden pattern (README); the test sets what onCreate sets after that.
        ActivityController<UsersHistoryActivity> controller = Robolectric.buildActivity(UsersHistoryActivity.class);
        assertThrows(LinkageError.class, controller::create);
        UsersHistoryActivity activity = controller.get();
        activity.historyRepository = new AdLoadCallback(activity, 0);
        UsersHistoryActivity.historyList = activity.findViewById(R.id.historyList);
        activity.loadHistory();
        return activity;
    }

    private static EditText field(String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText(text);
        return field;
    }

    @Test
    public void listsSavedPortalsLatestFirst() {
        open("first", "second");
        ListAdapter rows = UsersHistoryActivity.historyList.getAdapter();
        assertEquals(2, rows.getCount());
        TextView row = (TextView) rows.getView(0, null, UsersHistoryActivity.historyList).findViewById(android.R.id.text1);
        assertEquals("second", row.getText().toString());
        TextView address = (TextView) rows.getView(0, null, UsersHistoryActivity.historyList).findViewById(android.R.id.text2);
        assertEquals("http://127.0.0.1:1/second", address.getText().toString());
    }

    @Test
    public void editDialogSavesAPortalAndAnEmptyFieldSavesNothing() {
        UsersHistoryActivity activity = open();
        // The dialog's window colour is a hidden string, so the dialog stops there (README); its
        // fields are given as the dialog would leave them.
        assertThrows(IllegalArgumentException.class, () -> new HistoryClickListener(activity, 0).onClick(null));
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        UsersHistoryActivity.dialogEditText = field("home");
        UsersHistoryActivity.firstEditText = field("user");
        UsersHistoryActivity.secondEditText = field("");
        UsersHistoryActivity.thirdEditText = field("http://127.0.0.1:1/");
        // An empty field goes to the info dialog (which stops at its hidden colour too).
        assertThrows(IllegalArgumentException.class, () -> new DialogClickListener2(activity, dialog, 2).onClick(null));
        assertEquals(0, activity.historyRepository.getAll().size());

        UsersHistoryActivity.secondEditText = field("pass");
        new DialogClickListener2(activity, dialog, 2).onClick(null);
        assertEquals("pass", Encrypt.decrypt(activity.historyRepository.find("home").password));
        assertEquals("http://127.0.0.1:1/", Encrypt.decrypt(activity.historyRepository.find("home").url));
        assertEquals(1, UsersHistoryActivity.historyList.getAdapter().getCount());
    }

    @Test
    public void usingAPortalMakesItTheLatestAndStartsAgainDeletingRemovesIt() {
        UsersHistoryActivity activity = open("first", "second");
        // The options dialog stops at its hidden window colour after it is created.
        assertThrows(IllegalArgumentException.class, () -> UsersHistoryActivity.historyList.getAdapter()
                .getView(1, null, UsersHistoryActivity.historyList).performClick());
        new ConfirmClickListener(activity, "first", "", 6).onClick(null);
        assertEquals("first", activity.historyRepository.latest().name);
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        new DismissClickListener(16, activity, "second").onClick(null);
        assertNull(activity.historyRepository.find("second"));
        assertEquals(1, UsersHistoryActivity.historyList.getAdapter().getCount());
    }
}
