package text;

import java.util.Locale;

/** Country names for ISO codes. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The English name of the country with that two-letter code. */
    public static String displayName(String code) {
        return new Locale("", code).getDisplayCountry(Locale.ENGLISH);
    }
}
