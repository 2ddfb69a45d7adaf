package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for a Play services ads SDK internal (not served): its charset constants. */
public final class Ey {
    public static final Charset c = StandardCharsets.UTF_8;
}
