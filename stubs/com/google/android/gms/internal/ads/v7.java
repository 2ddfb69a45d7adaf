package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): the flags used here, all off. */
public final class v7 {
    public static final r7 j7 = new r7(0);
    public static final r7 m7 = new r7(0);
    public static final r7 q5 = new r7(false);
    public static final r7 z2 = new r7(false);
    public static final r7 A2 = new r7(false);
}
