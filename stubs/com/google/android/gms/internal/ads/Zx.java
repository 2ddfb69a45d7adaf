package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

/** Stand-in for a Play services ads SDK internal (not served): an ad cache; nothing is cached here. */
public final class Zx {
    public final Entries f = new Entries();

    public static Zx g(Context context) throws IOException {
        return new Zx();
    }

    public void h() {
    }

    public static final class Entries {
        public void b(String key) {
        }
    }
}
