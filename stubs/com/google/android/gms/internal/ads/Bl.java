package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a media comment header, made from its vendor and comments. */
public final class Bl {
    public Bl(String vendor, String[] comments) {
    }
}
