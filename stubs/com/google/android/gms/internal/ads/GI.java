package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a repeated field's element message, type only. */
public final class GI {
}
