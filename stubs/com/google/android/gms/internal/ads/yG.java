package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): the protobuf-lite message base. */
public abstract class yG {
    /** Registers a type's default instance; the stand-in keeps none. */
    public static void o(Class<?> type, yG instance) {
    }

    /** The message's generated method with the given number. */
    public abstract Object s(int method, yG message);
}
