package listeners;

import android.app.Dialog;
import android.view.View;

import com.telnoro.xciptv.SeriesActivity;
import com.telnoro.xciptv.UsersHistoryActivity;

import ui.LoadSeriesTask;

/**
 * Buttons by action (action, owner, argument). 15: a season button of the series screen (the
 * argument is the button, whose tag names the season): that season's episodes are listed.
 * 16: "delete" in a saved portal's options (the argument is the portal's name): the portal is
 * removed and the list shown again. 17: the argument is a dialog, which closes.
 */
public final class DismissClickListener implements View.OnClickListener {
    private final int action;
    private final Object owner;
    private final Object argument;

    public DismissClickListener(int action, Object owner, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 16: {
                UsersHistoryActivity activity = (UsersHistoryActivity) owner;
                activity.historyRepository.deleteAccount((String) argument);
                activity.messageDialog.dismiss();
                activity.loadHistory();
                break;
            }
            case 17:
                ((Dialog) argument).dismiss();
                break;
            case 15:
                LoadSeriesTask.showSeason((SeriesActivity) owner, String.valueOf(((View) argument).getTag()));
                break;
            default:
                break;
        }
    }
}
