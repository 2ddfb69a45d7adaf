package com.google.android.gms.ads;

/** Stand-in for the Play services ads banner size (not served here), made from a width and height in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
