package dashboard;

import android.app.AlertDialog;
import android.view.View;

import com.telnoro.xciptv.CategoriesActivity;

/** Dashboard dialog buttons: 0 OK of the expiry message, 2 "No" of the exit dialog close it; 1 "Yes" also closes the dashboard. */
public final class DialogClickListener implements View.OnClickListener {
    private final CategoriesActivity activity;
    private final AlertDialog dialog;
    private final int action;

    public DialogClickListener(CategoriesActivity activity, AlertDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (action == 1) {
            activity.finish();
        }
    }
}
