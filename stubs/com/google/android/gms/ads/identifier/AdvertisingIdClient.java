package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for Play services' advertising id client (not served here): no advertising id exists
 * without Play services, so the lookup fails as it does on a device that lacks them.
 */
public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Play services are not available");
    }

    public static final class Info {
        public String getId() {
            return null;
        }
    }
}
