package com.telnoro.xciptv.encryption;

/**
 * The codec of the stored account fields and a few preferences. The callers apply encrypt and
 * decrypt alike to the stored values, so the codec is its own inverse: each printable ASCII
 * character is rotated by half of that range (47 places); other characters stay.
 */
public final class Encrypt {
    private Encrypt() {
    }

    public static String encrypt(String value) {
        if (value == null) {
            return null;
        }
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= '!' && c <= '~') {
                chars[i] = (char) ('!' + (c - '!' + 47) % 94);
            }
        }
        return new String(chars);
    }

    public static String decrypt(String value) {
        return encrypt(value);
    }

    public static String decode(String value) {
        return encrypt(value);
    }
}
