package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

/** Stand-in for a Play services ads SDK internal (not served): an ad HTTP task; it sends nothing, so no response arrives. */
public final class ju {
    public final LinkedBlockingQueue<V3_2> C = new LinkedBlockingQueue<>();

    public ju(Context context, String url, String body) {
    }

    /** The response used when none arrives. */
    public static V3_2 b() {
        return new V3_2();
    }
}
