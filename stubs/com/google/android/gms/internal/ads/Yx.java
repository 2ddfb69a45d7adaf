package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

/** Stand-in for a Play services ads SDK internal (not served): an ad cache; nothing is cached here. */
public final class Yx {
    public static Yx f(Context context) throws IOException {
        return new Yx();
    }

    public void g() {
    }

    public void d(boolean reset) {
    }
}
