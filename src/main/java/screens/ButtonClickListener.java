package screens;

import android.content.Intent;
import android.view.View;

import com.telnoro.xciptv.OpenVPNActivity;
import com.telnoro.xciptv.OpenVPNAddConfigActivity;

/**
 * The VPN screen's buttons: 0 the server button shows or hides the server list, 1 connect, 2 back,
 * 3 the manual button opens the form for a config of one's own.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final OpenVPNActivity activity;
    private final int type;

    public ButtonClickListener(OpenVPNActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.listView.setVisibility(activity.listView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case 1:
                activity.startConnection();
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                activity.startActivity(new Intent(activity, OpenVPNAddConfigActivity.class));
                break;
        }
    }
}
