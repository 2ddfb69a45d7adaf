package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a protobuf-lite message builder, type and kind only. */
public final class h7 {
    public final int kind;
    public final int flags;

    public h7(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
