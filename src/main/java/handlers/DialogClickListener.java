package handlers;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.ChannelPickerActivity;

/**
 * The keypad dialog's other buttons: 2 closes it without saving, 3 goes back one entry (from the
 * duration to the time, from the time to the date).
 */
public final class DialogClickListener implements View.OnClickListener {
    private final ChannelPickerActivity activity;
    private final AlertDialog dialog;
    private final int action;

    public DialogClickListener(ChannelPickerActivity activity, AlertDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 2) {
            dialog.dismiss();
        } else if (action == 3 && activity.count > 0) {
            activity.count--;
            ChannelPickerActivity.pickerEditText.setText("");
        }
    }
}
