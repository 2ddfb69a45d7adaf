package storage;

/** Stand-in for OpenVPN for Android's config parse error (not served): a .ovpn text it can't read. */
public class ConfigParseException extends Exception {
    public ConfigParseException(String message) {
        super(message);
    }
}
