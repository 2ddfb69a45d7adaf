package history;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.telnoro.xciptv.R;
import com.telnoro.xciptv.UsersHistoryActivity;
import com.telnoro.xciptv.encryption.Encrypt;

/**
 * Buttons of the saved-portals dialogs: 0 OK of the info dialog and 1 cancel of the edit dialog
 * close them; 2 OK of the edit dialog saves the portal (fields stored encrypted) and lists it
 * again, or, with a field left empty, shows the info dialog and keeps the edit dialog open.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    private final UsersHistoryActivity activity;
    private final AlertDialog dialog;
    private final int action;

    public DialogClickListener2(UsersHistoryActivity activity, AlertDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != 2) {
            dialog.dismiss();
            return;
        }
        String name = text(UsersHistoryActivity.dialogEditText);
        String username = text(UsersHistoryActivity.firstEditText);
        String password = text(UsersHistoryActivity.secondEditText);
        String url = text(UsersHistoryActivity.thirdEditText);
        if (name.isEmpty() || username.isEmpty() || password.isEmpty() || url.isEmpty()) {
            UsersHistoryActivity.showInfoDialog(activity, activity.getString(R.string.fill_all_fields));
            return;
        }
        activity.historyRepository.addAccount(name, Encrypt.encrypt(username), Encrypt.encrypt(password),
                Encrypt.encrypt(url), activity.activityTag);
        dialog.dismiss();
        activity.loadHistory();
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
