package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): an enum value check of a message field. */
public final class FI {
    public static final FI a = new FI();
}
