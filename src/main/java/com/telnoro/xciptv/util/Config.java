package com.telnoro.xciptv.util;

/** The app's build-time constants and process-wide flags that the screens read. */
public final class Config {
    /** The package: the name of the app's one preferences file. */
    public static final String BUNDLE_ID = "com.telnoro.xciptv";
    public static final String APP_NAME = "IPTV Player";
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android) IPTV Player";
    public static final String userAgent = USER_AGENT;
    /** Base address of the service's web pages. */
    public static String SERVER_API = "http://localhost/";
    public static String buildVariant = "";
    public static String appMode = "";
    public static String appKey = BUNDLE_ID;
    public static String PLAYER_TYPE = "";
    public static boolean tvMode = false;
    public static boolean featureEnabled = false;
    public static boolean serviceEnabled = false;
    /** The XMLTV guide loaded in memory (model.EpgEntry rows), read by the player's EPG list. */
    public static java.util.ArrayList epgEntries;

    private Config() {
    }
}
