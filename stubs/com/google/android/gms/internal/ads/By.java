package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a one-character matcher. */
public final class By {
    final char c;

    public By(char c) {
        this.c = c;
    }
}
