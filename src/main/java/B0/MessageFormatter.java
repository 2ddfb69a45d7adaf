package B0;

/** Joins a text, a number and a text in order. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(String a, int b, String c) {
        return a + b + c;
    }
}
