package content;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

/**
 * Stand-in for the private state of androidx.legacy's WakefulBroadcastReceiver (served and on the
 * class path, but these members are private), which AppMeasurementReceiver's inlined copy of its
 * startWakefulService reaches: the wake locks by id and the next id.
 */
public abstract class WakefulReceiver extends BroadcastReceiver {
    public static final SparseArray activeWakeLocks = new SparseArray();
    public static int nextId = 1;
}
