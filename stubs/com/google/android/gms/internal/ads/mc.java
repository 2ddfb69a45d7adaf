package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for a Play services ads SDK internal (not served): media metadata, made from a list of entries. */
public final class mc {
    public mc(List entries) {
    }
}
