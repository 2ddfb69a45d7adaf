package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for a Play services ads SDK internal (not served): its client log, on android.util.Log. */
public final class ge {
    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d(String message) {
        Log.e("Ads", message);
    }
}
