package tasks;

import com.telnoro.xciptv.OpenVPNActivity;

/** 21: shows the tunnel's state on the VPN screen and sets its rows for it. */
public final class StateUpdateRunnable implements Runnable {
    private final int type;
    private final OpenVPNActivity activity;
    private final String state;

    public StateUpdateRunnable(int type, OpenVPNActivity activity, String state) {
        this.type = type;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void run() {
        if (type == 21) {
            activity.subtitleText.setText(state);
            activity.refreshUi();
        }
    }
}
