package measure;

import com.telnoro.xciptv.speedtest.SpeedTestActivity;
import com.telnoro.xciptv.util.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One speed measurement: downloads the service's address (Config.SERVER_API) and turns the bytes
 * per second into Mbps. The screen keeps no reference to the thread, so the result goes to its
 * statics: lastSpeedBand the whole Mbps, lastSpeedIndex the gauge value (0-240).
 */
public final class SpeedTestThread extends Thread {
    @Override
    public void run() {
        try {
            long start = System.nanoTime();
            long bytes = 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(Config.SERVER_API).openConnection();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes += n;
                }
            } finally {
                connection.disconnect();
            }
            double seconds = Math.max(System.nanoTime() - start, 1) / 1e9;
            double mbps = bytes * 8 / seconds / 1e6;
            SpeedTestActivity.lastSpeedBand = (int) mbps;
            SpeedTestActivity.lastSpeedIndex = SpeedTestActivity.mapSpeedToPercent(mbps);
        } catch (Exception ignored) {
            // No connection: the gauge stays where it was.
        }
    }
}
