package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a media comment header (vendor and comments). */
public final class Bl {
    public final String vendor;
    public final String[] comments;

    public Bl(String vendor, String[] comments) {
        this.vendor = vendor;
        this.comments = comments;
    }
}
