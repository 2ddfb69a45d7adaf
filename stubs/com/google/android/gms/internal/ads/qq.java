package com.google.android.gms.internal.ads;

import com.google.common.base.Splitter;

import java.util.List;

/** Stand-in for a Play services ads SDK internal (not served): a splitter, handed on to Guava's. */
public final class qq {
    private final Splitter splitter;

    private qq(Splitter splitter) {
        this.splitter = splitter;
    }

    public static qq E(By separator) {
        return new qq(Splitter.on(separator.c));
    }

    public List<String> H(CharSequence text) {
        return splitter.splitToList(text);
    }
}
