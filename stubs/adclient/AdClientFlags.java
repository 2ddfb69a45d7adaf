package adclient;

import com.google.android.gms.internal.ads.r7;

/** Stand-in for the Play services ads SDK's flag store (not served): every flag has its default value. */
public final class AdClientFlags {
    public static final AdClientFlags instance = new AdClientFlags();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(r7 flag) {
            return flag.value;
        }
    }
}
