package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a protobuf-lite repeated field, type only. */
public interface GG {
}
