package analytics;

import android.content.Context;

/** Stand-in for the Play services measurement SDK's service (not served): one instance, with its log. */
public final class AnalyticsService {
    private static AnalyticsService instance;
    public final Logger logger = new Logger();

    public static synchronized AnalyticsService getInstance(Context context, Object options, Long startTime) {
        if (instance == null) {
            instance = new AnalyticsService();
        }
        return instance;
    }

    public static void checkInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
