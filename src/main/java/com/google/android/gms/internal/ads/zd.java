package com.google.android.gms.internal.ads;

/**
 * A row of the multiscreen table (an app class in this package): y the row id, z the device
 * (account) id, A to D the four panes' stream urls, E to H their titles.
 */
public class zd {
    public String y;
    public String z;
    public String A;
    public String B;
    public String C;
    public String D;
    public String E;
    public String F;
    public String G;
    public String H;
}
