package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a protobuf-lite message's field table, kept as given. */
public final class kH {
    public final yG defaultInstance;
    public final String info;
    public final Object[] objects;

    public kH(yG defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
