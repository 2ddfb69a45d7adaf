package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

/** Stand-in for a Play services ads SDK internal (not served): a byte array read from a position. */
public class Ww {
    public byte[] a;
    private int position;

    public Ww(int length) {
        this(new byte[length]);
    }

    public Ww(byte[] data) {
        a = data;
    }

    public final void i(int newPosition) {
        position = newPosition;
    }

    public final int n() {
        return a.length - position;
    }

    public final int v() {
        return a[position++] & 0xFF;
    }

    /** Big-endian int. */
    public final int q() {
        return (v() << 24) | (v() << 16) | (v() << 8) | v();
    }

    /** Little-endian unsigned int. */
    public final long B() {
        return v() | (v() << 8) | (v() << 16) | ((long) v() << 24);
    }

    public final String a(int length, Charset charset) {
        String s = new String(a, position, length, charset);
        position += length;
        return s;
    }
}
