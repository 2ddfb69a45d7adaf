package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a flag and its default value. */
public final class r7 {
    public final Object value;

    public r7(Object value) {
        this.value = value;
    }
}
