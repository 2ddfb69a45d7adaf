package adservices;

import android.util.Log;

/** Stand-in for the Play services ads SDK's service holder (not served): its error reporter logs. */
public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        public void h(String message, Throwable t) {
            Log.e("Ads", message, t);
        }
    }
}
