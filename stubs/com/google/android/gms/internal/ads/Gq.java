package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): an ad response's identifiers. */
public class Gq {
    public String c;
    public String d;
    public String e;
}
