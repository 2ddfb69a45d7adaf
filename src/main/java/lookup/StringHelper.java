package lookup;

import java.util.Locale;

/** ISO codes for country names. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The two-letter code of the country with that English name, or "" when no country has it. */
    public static String lookupCode(String name) {
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(name)) {
                return code;
            }
        }
        return "";
    }
}
