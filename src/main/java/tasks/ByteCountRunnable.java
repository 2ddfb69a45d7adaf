package tasks;

import android.text.format.Formatter;

import com.telnoro.xciptv.OpenVPNActivity;

/** 1: shows the tunnel's received and sent bytes on the VPN screen. */
public final class ByteCountRunnable implements Runnable {
    private final OpenVPNActivity activity;
    private final long in;
    private final long out;
    private final int type;

    public ByteCountRunnable(OpenVPNActivity activity, long in, long out, int type) {
        this.activity = activity;
        this.in = in;
        this.out = out;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 1) {
            activity.infoText.setText(Formatter.formatFileSize(activity, in) + " / " + Formatter.formatFileSize(activity, out));
        }
    }
}
