package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a media comment (key and value). */
public final class V0_2 {
    public final String key;
    public final String value;

    public V0_2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
