package adclient;

import com.google.android.gms.internal.ads.Pi;

/** Stand-in for the Play services ads SDK's ad error (not served): code, domain, cause and response info. */
public class AdErrorInfo {
    public final int code;
    public final String domain;
    public AdErrorInfo cause;
    public Pi responseInfo;

    public AdErrorInfo(int code, String message, String domain, AdErrorInfo cause, Pi responseInfo) {
        this.code = code;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
