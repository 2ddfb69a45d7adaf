package vpncore;

/** Stand-in for OpenVPN for Android's connection level (not served). */
public enum LogLevel {
    LEVEL_CONNECTING,
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED
}
