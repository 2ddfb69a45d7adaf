package vpncore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OpenVPN for Android's status hub (not served): the tunnel's last state and byte
 * counts, handed to the registered listeners. A state listener gets the last state when added.
 */
public final class VpnControl {
    private static final List<VpnStateListener> stateListeners = new ArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new ArrayList<>();
    private static String state = "NOTCONNECTED";
    private static String message = "";
    private static LogLevel level = LogLevel.LEVEL_NOTCONNECTED;
    private static long in;
    private static long out;

    private VpnControl() {
    }

    public static synchronized void addStateListener(VpnStateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
            listener.updateState(state, message, 0, level, null);
        }
    }

    public static synchronized void removeStateListener(VpnStateListener listener) {
        stateListeners.remove(listener);
    }

    public static synchronized void addByteCountListener(ByteCountListener listener) {
        if (!byteCountListeners.contains(listener)) {
            byteCountListeners.add(listener);
            listener.updateByteCount(in, out, 0, 0);
        }
    }

    public static synchronized void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static synchronized boolean isConnected() {
        return level == LogLevel.LEVEL_CONNECTED;
    }

    public static synchronized void updateState(String newState, String logMessage, LogLevel newLevel) {
        state = newState;
        message = logMessage;
        level = newLevel;
        for (VpnStateListener listener : new ArrayList<>(stateListeners)) {
            listener.updateState(newState, logMessage, 0, newLevel, null);
            listener.onLogMessage(newState + " " + logMessage);
        }
    }

    public static synchronized void updateByteCount(long newIn, long newOut) {
        long diffIn = newIn - in;
        long diffOut = newOut - out;
        in = newIn;
        out = newOut;
        for (ByteCountListener listener : new ArrayList<>(byteCountListeners)) {
            listener.updateByteCount(newIn, newOut, diffIn, diffOut);
        }
    }
}
