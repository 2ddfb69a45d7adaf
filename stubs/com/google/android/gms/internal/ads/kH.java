package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a protobuf-lite message's field table. */
public final class kH {
    public kH(yG defaultInstance, String info, Object[] objects) {
    }
}
