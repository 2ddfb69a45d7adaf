package f5;

/** Joins texts and numbers in order. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
