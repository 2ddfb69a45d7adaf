package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for a Play services ads SDK internal (not served): media metadata, a list of entries. */
public final class mc {
    public final List entries;

    public mc(List entries) {
        this.entries = entries;
    }
}
