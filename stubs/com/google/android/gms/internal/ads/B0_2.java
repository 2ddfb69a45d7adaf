package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a picture entry, made from its bytes. */
public final class B0_2 {
    private B0_2(byte[] data) {
    }

    public static B0_2 a(Ww block) {
        return new B0_2(block.a);
    }
}
