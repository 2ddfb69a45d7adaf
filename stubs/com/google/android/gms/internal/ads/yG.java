package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for a Play services ads SDK internal (not served): the protobuf-lite message base; keeps each type's default instance. */
public abstract class yG {
    private static final Map<Class<?>, yG> defaults = new ConcurrentHashMap<>();

    public static void o(Class<?> type, yG instance) {
        defaults.put(type, instance);
    }

    /** The message's generated method with the given number. */
    public abstract Object s(int method, yG message);
}
