package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for a Play services ads SDK internal (not served): an extractor input that can peek and skip. */
public abstract class D_2 implements K_2 {
    public abstract boolean j(byte[] target, int offset, int length, boolean allowEnd) throws IOException;

    public abstract void l(int length) throws IOException;
}
