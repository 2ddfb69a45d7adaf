package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for a Play services ads SDK internal (not served): its log, on android.util.Log. */
public final class Wu {
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
