package vpncore;

/** Stand-in for OpenVPN for Android's byte-count listener (not served). */
public interface ByteCountListener {
    void updateByteCount(long in, long out, long diffIn, long diffOut);
}
