package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): an ad error with a code. */
public class Mo extends Exception {
    public int y;
}
