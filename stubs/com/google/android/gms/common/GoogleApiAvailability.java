package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Play services' availability check (not served here): Play services are reported
 * missing on every device, so callers take their no-Play-services path.
 */
public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    /** ConnectionResult.SERVICE_MISSING */
    public static final int SERVICE_MISSING = 1;
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return SERVICE_MISSING;
    }
}
