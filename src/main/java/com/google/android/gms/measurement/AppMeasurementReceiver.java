/*
 * Handles broadcasts by logging each one through the AnalyticsService logger and acting on two
 * decrypted action names. For the first action it starts a service in this app's package with the
 * same action and a sequential id extra. If the service starts, it holds a partial wake lock filed
 * under that id in the static WakefulReceiver.activeWakeLocks. For the second action it only logs
 * an error, and any other action is only logged. The static nextId and activeWakeLocks are shared
 * by every receiver and are only changed while holding the activeWakeLocks lock.
 */
package com.google.android.gms.measurement;

import helpers.ReceiverHelper;

import content.WakefulReceiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

import analytics.Logger;
import analytics.ReceiverCallback;
import analytics.AnalyticsService;

import sckit.runtime.StringDecryptor;

public final class AppMeasurementReceiver extends WakefulReceiver implements ReceiverCallback {
    /**
     * Created lazily on the first onReceive and reused on later calls to this receiver instance.
     */
    public ReceiverHelper A;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (A == null) {
            A = new ReceiverHelper(this);
        }
        ReceiverHelper receiverHelper = A;
        receiverHelper.getClass();
        Logger logger = AnalyticsService.getInstance(context, null, null).logger;
        AnalyticsService.checkInitialized(logger);
        // A null intent is logged as an error and nothing is started.
        if (intent == null) {
            logger.errorLog.log(StringDecryptor.decrypt("ScKit-d7799a6746e92563df39ce914a5d835cc9c9187e421bf73be65287d085b87d976febd0b24ff7a3b977398b2f53e84e5d", "ScKit-a73d7209446f0209"));
            return;
        }
        String action = intent.getAction();
        logger.verboseLog.logValue(action, StringDecryptor.decrypt("ScKit-cafcba978ffbabbe1b8015191744c2e23c52e99330bda2691f27cf932841181d", "ScKit-b1356c93ea374e74"));
        // The constant is the receiver of equals, so a null action does not throw and falls
        // through both checks.
        if (StringDecryptor.decrypt("ScKit-9ef0c209b6c5eb75cbce91e8e03687ee6479b653b4659a8e133f8aac9926f4b884f05786fa6cf03d1e46af4041b5eaa5", "ScKit-b1356c93ea374e74").equals(action)) {
            // setClassName with a Context resolves the class within the calling app's own package.
            Intent serviceIntent = new Intent().setClassName(context, StringDecryptor.decrypt("ScKit-9ef0c209b6c5eb75cbce91e8e03687ee6479b653b4659a8e133f8aac9926f4b8da8c1bd656bcd825332351ffddabcbb312074639c4830e98996aa08822ff2311", "ScKit-b1356c93ea374e74"));
            serviceIntent.setAction(StringDecryptor.decrypt("ScKit-9ef0c209b6c5eb75cbce91e8e03687ee6479b653b4659a8e133f8aac9926f4b884f05786fa6cf03d1e46af4041b5eaa5", "ScKit-b1356c93ea374e74"));
            logger.verboseLog.log(StringDecryptor.decrypt("ScKit-8f7850a93917434afa29af8e12c7eeef98dcc3f37c116a534d010308acb7a717", "ScKit-b1356c93ea374e74"));
            ((AppMeasurementReceiver) (ReceiverCallback) receiverHelper.receiver).getClass();
            String wakeLockTagPrefix = StringDecryptor.decrypt("ScKit-f1887630a761c713d8cbca61126219fb157757e713949d71731e81175e26bf6f", "ScKit-b1356c93ea374e74");
            SparseArray activeWakeLocks = WakefulReceiver.activeWakeLocks;
            // Locking the shared map makes id allocation and the map insert one atomic step across
            // receivers.
            synchronized (activeWakeLocks) {
                // Take the next wake lock id, wrapping back to 1 on overflow.
                int id = WakefulReceiver.nextId;
                // Example: nextId 5 sends id 5 and leaves 6, while Integer.MAX_VALUE overflows to
                // a negative number, which resets it to 1.
                int nextId = id + 1;
                WakefulReceiver.nextId = nextId;
                if (nextId <= 0) {
                    WakefulReceiver.nextId = 1;
                }
                serviceIntent.putExtra(StringDecryptor.decrypt("ScKit-2f9dfa480aca8efdf0467985c327826430aba3a08811a588d7ed8d6fd9a68ece08681b917e5642aaf9c0bbfef9084a9c", "ScKit-b1356c93ea374e74"), id);
                // startService returns null when no matching service exists, and then no wake lock
                // is taken, though the id is still used up.
                ComponentName component = context.startService(serviceIntent);
                if (component != null) {
                    // Hold a partial wake lock for up to a minute while the service starts.
                    PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(StringDecryptor.decrypt("ScKit-c75773d05e9e5c21781b3b758fd99be0", "ScKit-b1356c93ea374e74"))).newWakeLock(1, wakeLockTagPrefix + component.flattenToShortString());
                    // Without reference counting, one release frees the lock no matter how often
                    // it was acquired.
                    wakeLock.setReferenceCounted(false);
                    // The 60000 ms timeout releases the lock after 60 seconds if nothing releases
                    // it sooner.
                    wakeLock.acquire(60000L);
                    // The key equals the id sent in the intent extra, and put replaces any lock
                    // already stored under an id reused after wraparound.
                    activeWakeLocks.put(id, wakeLock);
                }
            }
            return;
        }
        // This action starts no service and holds no wake lock.
        if (StringDecryptor.decrypt("ScKit-abcf8dc382fc5f30bdc40e7a187942ce034f03034ef8aa67df1fb22cb9f5feee7141fcec8cc7013283a095f5278f6a47", "ScKit-b1356c93ea374e74").equals(action)) {
            logger.errorLog.log(StringDecryptor.decrypt("ScKit-8886fa3412ed46e9a9506477c6ea92a146afb0f69756e7f97594cfa2113d9c4c9ce87b343fbaf3d3f3e14f24f2c342e9", "ScKit-b1356c93ea374e74"));
        }
    }
}
