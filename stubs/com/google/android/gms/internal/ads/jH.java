package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): the empty protobuf-lite repeated field. */
public final class jH implements GG {
    public static final jH B = new jH();
}
