package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): an ad HTTP response, type only. */
public class V3_2 {
}
