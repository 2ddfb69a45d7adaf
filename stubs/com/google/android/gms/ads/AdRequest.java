package com.google.android.gms.ads;

/** Stand-in for the Play services ads request (not served here): carries nothing, asks for nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
