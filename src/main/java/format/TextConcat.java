package format;

/** Joins four texts in order. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
