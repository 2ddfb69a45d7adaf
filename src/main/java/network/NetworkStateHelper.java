package network;

import android.app.Activity;
import android.content.Context;

import com.telnoro.xciptv.CategoriesActivity;

/**
 * The background content update the dashboard starts when its interval has passed: a thread that
 * opens the update screen of the saved playlist type from the screen's thread. The update
 * screens end it (sync) once the contents are stored.
 */
public final class NetworkStateHelper {
    public static Thread thread;

    private NetworkStateHelper() {
    }

    public static void startUpdate(Activity activity) {
        thread = new Thread(() -> activity.runOnUiThread(((CategoriesActivity) activity)::openUpdateActivity));
        thread.start();
    }

    public static void sync(Context context) {
        Thread running = thread;
        thread = null;
        if (running != null) {
            running.interrupt();
        }
    }
}
