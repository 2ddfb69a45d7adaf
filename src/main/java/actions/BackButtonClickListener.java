package actions;

import android.app.Activity;
import android.view.View;

import com.telnoro.xciptv.OpenVPNActivity;

/**
 * 28: the EZ update screen's update button runs the update again; 19: the VPN screen's action button
 * disconnects; 10 (the maintenance screen's button) and 20 (the VPN country list's back) close the screen.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public BackButtonClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 28) {
            activity.recreate();
        } else if (type == 19) {
            ((OpenVPNActivity) activity).disconnect(view);
        } else {
            activity.finish();
        }
    }
}
