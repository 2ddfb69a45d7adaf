package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a picture entry, kept as its bytes. */
public final class B0_2 {
    public final byte[] data;

    private B0_2(byte[] data) {
        this.data = data;
    }

    public static B0_2 a(Ww block) {
        return new B0_2(block.a);
    }
}
