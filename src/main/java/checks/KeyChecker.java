package checks;

import android.util.Log;

import settings.AppSettings;

/**
 * Setting comparisons and string joins. The comparators are one rule under several names: the
 * stored value (or the fallback when none) equals the expected one.
 */
public final class KeyChecker {
    private KeyChecker() {
    }

    public static boolean matches(String key, String def, String expected) {
        return AppSettings.getInstance().getString(key, def).equals(expected);
    }

    public static boolean check(String key, String def, String expected) {
        return matches(key, def, expected);
    }

    public static boolean valueEquals(String key, String def, String expected) {
        return matches(key, def, expected);
    }

    public static boolean settingEquals(String key, String def, String expected) {
        return matches(key, def, expected);
    }

    public static boolean isValid(String key, String def, String expected) {
        return matches(key, def, expected);
    }

    public static boolean checkKeys(String key, String def, String expected) {
        return matches(key, def, expected);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, int b) {
        return a + b;
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String buildLabel(String a, String b) {
        return a + b;
    }

    public static String formatMessage(String a, int b) {
        return a + b;
    }

    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static StringBuilder builder(String a, String b) {
        return builderOf(a, b);
    }

    public static String build(StringBuilder sb, String a, String b) {
        return concat(sb, a, b);
    }

    /** Logs a message with a number appended, under the given tag. */
    public static void check(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
