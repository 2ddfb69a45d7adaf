package handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.ChannelListActivity;

import data.ResourceHolder;

/**
 * Confirm buttons, by action. 1: the channel screen's delete confirmation: the entry is deleted from
 * the content database, the dialog closes and the saved entries show again. 7: the speed test's
 * "done" button closes the screen.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final Activity activity;
    private final AlertDialog dialog;
    private final ResourceHolder holder;
    private final String value;
    private final int action;

    public ConfirmClickListener(ChannelListActivity activity, AlertDialog dialog, ResourceHolder holder, String value, int action) {
        this(activity, dialog, holder, value, action, true);
    }

    public ConfirmClickListener(Activity activity, Object button, Object format, int action) {
        this(activity, null, null, null, action, true);
    }

    private ConfirmClickListener(Activity activity, AlertDialog dialog, ResourceHolder holder, String value, int action, boolean unused) {
        this.activity = activity;
        this.dialog = dialog;
        this.holder = holder;
        this.value = value;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            holder.deleteEntry(value);
            dialog.dismiss();
            ChannelListActivity.showSavedList((ChannelListActivity) activity);
        } else if (action == 7) {
            activity.finish();
        }
    }
}
