package sckit.runtime;

/**
 * Stand-in for the runtime of the tool that hid the app's own strings (outside code). Each call
 * returns the hidden text as it stands: nothing is decoded.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String hidden, String key) {
        return hidden;
    }

    public static String Sk_Dec(String hidden, String key) {
        return hidden;
    }
}
