package multiscreen;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.MultiScreenActivityEXO;

/** The multi-screen dialogs' buttons: 0 error OK, 1 exit Yes (leaves the screen), 2 exit No. */
public final class DialogButtonListener implements View.OnClickListener {
    private final MultiScreenActivityEXO activity;
    private final AlertDialog dialog;
    private final int button;

    public DialogButtonListener(MultiScreenActivityEXO activity, AlertDialog dialog, int button) {
        this.activity = activity;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (button == 1) {
            activity.finish();
        }
    }
}
