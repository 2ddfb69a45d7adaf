package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): an extractor input, type only. */
public interface K_2 {
}
