package text;

/** Joins four texts in order. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
