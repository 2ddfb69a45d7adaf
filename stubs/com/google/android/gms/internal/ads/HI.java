package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): an enum value check of a message field. */
public final class HI {
    public static final HI a = new HI();
}
