package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for a Play services ads SDK internal (not served): a message that does not decode. */
public class JG extends IOException {
    public JG(String message) {
        super(message);
    }
}
