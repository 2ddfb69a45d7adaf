package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a media comment, made from its key and value. */
public final class V0_2 {
    public V0_2(String key, String value) {
    }
}
