package history;

import android.view.View;

import com.telnoro.xciptv.UsersHistoryActivity;

import sckit.runtime.StringDecryptor;

/**
 * Buttons of the saved-portals screen. 0 and 1 open the edit dialog with every field, 2 opens it
 * with the address field alone (the tag showEditDialog checks), 3 closes the screen, 4 closes a
 * row's options dialog.
 */
public final class HistoryClickListener implements View.OnClickListener {
    private final UsersHistoryActivity activity;
    private final int action;

    public HistoryClickListener(UsersHistoryActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
                activity.activityTag = StringDecryptor.decrypt("ScKit-300aa2fa164e48b567d55b15156d9ff6", "ScKit-5f99d41e4eb97eeb");
                UsersHistoryActivity.showEditDialog(activity);
                break;
            case 2:
                activity.activityTag = StringDecryptor.decrypt("ScKit-5534500df26441403ba01357758d55cb", "ScKit-5f99d41e4eb97eeb");
                UsersHistoryActivity.showEditDialog(activity);
                break;
            case 3:
                activity.finish();
                break;
            default:
                activity.messageDialog.dismiss();
                break;
        }
    }
}
