package status;

import android.util.Log;

import data.ResourceHolder;

/** Reports a failed content request: logs it and keeps it as a status row of the content database. */
public final class StatusReporter {
    private StatusReporter() {
    }

    public static void report(ResourceHolder reporter, String message, Object detail, Object extra) {
        Log.w("StatusReporter", message);
        reporter.insertEntry(message);
    }
}
