package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads SDK internal (not served): a stored ad record, kept as its bytes. */
public final class Q6 {
    public final byte[] data;

    private Q6(byte[] data) {
        this.data = data;
    }

    public static Q6 E(byte[] data) throws JG {
        if (data == null) {
            throw new JG("no data");
        }
        return new Q6(data);
    }
}
