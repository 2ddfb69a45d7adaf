package vpnprofile;

import java.io.Serializable;
import java.util.UUID;

/**
 * Stand-in for OpenVPN for Android's VPN profile (not served). The app's importer (c_2.k, where it
 * is named profile.Profile) and the VPN screen use this one class.
 */
public class VpnProfile implements Serializable {
    /** Marks file data that is held inline in the profile rather than as a path. */
    public static final String INLINE = "inline:";

    public UUID uuid = UUID.randomUUID();
    public String name;
    public String username;
    public String password;
    public String keyPassword;
    public String caFile;
    public String certFile;
    public String keyFile;
    public String authFile;
    public String bundleFile;
    public String revocationFile;
    public String serverName;
    public String serverPort = "1194";
    public boolean useUdp = true;

    public static boolean isEmbedded(String data) {
        return data != null && data.startsWith(INLINE);
    }

    /** The data itself: inline data without its marker, anything else as it is. */
    public static String decode(String data) {
        return isEmbedded(data) ? data.substring(INLINE.length()) : data;
    }
}
