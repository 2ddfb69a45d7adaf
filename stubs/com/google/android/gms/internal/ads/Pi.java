package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): an ad response's info. */
public final class Pi {
    public final String responseId;
    public final String adapter;
    public final Gq response;
    public final String mediationId;
    public final String extras;

    public Pi(String responseId, String adapter, Gq response, String mediationId, String extras) {
        this.responseId = responseId;
        this.adapter = adapter;
        this.response = response;
        this.mediationId = mediationId;
        this.extras = extras;
    }
}
