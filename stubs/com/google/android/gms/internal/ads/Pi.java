package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): an ad response's info. */
public final class Pi {
    public Pi(String responseId, String adapter, Gq response, String mediationId, String extras) {
    }
}
