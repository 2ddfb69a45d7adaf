/*
 * Shows the speed test screen: it picks a header background from a flag, starts a SpeedTestThread
 * and connects the done button to a ConfirmClickListener. That listener gets a DecimalFormat built
 * from a decrypted pattern. onResume starts a new thread only when the previous one is missing or
 * has finished. The static mapSpeedToPercent turns a speed in Mbps into a value from 0 to 240
 * through piecewise linear bands.
 */
package com.telnoro.xciptv.speedtest;

import measure.SpeedTestThread;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.telnoro.xciptv.R;
import com.telnoro.xciptv.util.Methods;

import java.text.DecimalFormat;
import java.util.HashSet;

import handlers.ConfirmClickListener;

import sckit.runtime.StringDecryptor;

public class SpeedTestActivity extends Activity {
    public final SpeedTestActivity activity = this;
    public SpeedTestThread speedTestThread = null;
    public HashSet<String> seenSpeeds;
    /**
     * Static, so these values are shared by every instance and outlive the activity.
     */
    public static int lastSpeedIndex = 0;
    public static int lastSpeedBand = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedtest);

        ImageView image = (ImageView) findViewById(R.id.header_image);
        if (Methods.isFlagSet(activity)) {
            image.setBackgroundResource(R.drawable.settings_flag_bg);
        } else {
            image.setBackgroundResource(R.drawable.settings_top_bg);
        }

        Button done = (Button) findViewById(R.id.speed_done);

        DecimalFormat df = new DecimalFormat(StringDecryptor.decrypt("ScKit-4afc2ab7424d88c3d92c4b5f46659dc1", "ScKit-5dd3d38cdd185e68"));

        done.setText(this.getString(R.string.txt_done));

        seenSpeeds = new HashSet<>();

        // Started here and again in onResume if it has ended; on first launch onResume finds it
        // alive and starts nothing.
        speedTestThread = new SpeedTestThread();
        speedTestThread.start();

        // Code 7 is passed along with the button and the formatter.
        done.setOnClickListener(new ConfirmClickListener(this, done, df, 7));
    }

    /**
     * Returns 0 to 240 for non-negative input, not 0 to 100; 5 Mbps gives 30+30=60 and 20 Mbps
     * gives (10*3)+90=120. Output jumps from 30 at exactly 1 Mbps to 36 just above it, and
     * negative input gives a negative result, for example -0.5 gives -15.
     */
    public static int mapSpeedToPercent(double speedMbps) {
        if (speedMbps <= 1) {
            return (int) (speedMbps * (60 / 2.0)); // 0–1 Mbps maps to 0–30
        } else if (speedMbps <= 10) {
            return (int) (speedMbps * 6.0) + 30; // 1–10 Mbps maps to 36–90
        } else if (speedMbps <= 30) {
            return (int) ((speedMbps - 10) * 3.0) + 90; // 10–30 Mbps maps to 90–150
        } else if (speedMbps <= 50) {
            return (int) ((speedMbps - 30) * 1.5) + 150; // 30–50 Mbps maps to 150–180
        } else if (speedMbps <= 100) {
            return (int) ((speedMbps - 50) * 1.2) + 180; // 50–100 Mbps maps to 180–240
        } else {
            return 240; // above 100 Mbps
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Guards against starting a second thread while one is still running; a Thread cannot be
        // restarted once it ends, so a new one is built.
        if (speedTestThread == null || !speedTestThread.isAlive()) {
            speedTestThread = new SpeedTestThread();
            speedTestThread.start();
        }
    }
}
