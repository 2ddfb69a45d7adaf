package text;

/** Joins five texts in order. */
public final class StatusReporter {
    private StatusReporter() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
