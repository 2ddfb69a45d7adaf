package content;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

/** Stand-in for the Play services measurement SDK's wakeful receiver base (not served): its wake locks by id. */
public abstract class WakefulReceiver extends BroadcastReceiver {
    public static final SparseArray activeWakeLocks = new SparseArray();
    public static int nextId = 1;
}
