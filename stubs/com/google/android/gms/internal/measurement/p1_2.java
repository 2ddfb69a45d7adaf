package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play services measurement internal (not served): f() tells the app to skip its
 * network scan and token fetch. Here Play services never asks for that, so it answers false.
 */
public final class p1_2 {
    private p1_2() {
    }

    public static boolean f() {
        return false;
    }
}
