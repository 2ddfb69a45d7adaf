package com.google.android.gms.internal.ads;

import adclient.AdErrorInfo;

/** Stand-in for a Play services ads SDK internal (not served): an ad error with a code and its info. */
public class Fq extends Exception {
    public int y;
    public AdErrorInfo z;
}
