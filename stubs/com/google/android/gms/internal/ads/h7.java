package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a protobuf-lite message builder. */
public final class h7 {
    public h7(int kind, int flags) {
    }
}
