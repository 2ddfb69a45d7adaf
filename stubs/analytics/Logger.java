package analytics;

import android.util.Log;

/** Stand-in for the Play services measurement SDK's log (not served): an error and a verbose channel on android.util.Log. */
public final class Logger {
    public final Channel errorLog = new Channel(Log.ERROR);
    public final Channel verboseLog = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logValue(String value, String message) {
            Log.println(priority, "Measurement", message + " " + value);
        }
    }
}
