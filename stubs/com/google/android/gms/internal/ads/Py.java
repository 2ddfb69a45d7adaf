package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a constant. */
public final class Py {
    public static int a;
}
