package sort;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the player's programme rows (3) by their start: the earliest of a row's time values
 * (the values that begin with a digit; start and end are both formatted by one pattern, so they
 * compare as text).
 */
public final class MapComparator implements Comparator<Map> {
    private final int type;

    public MapComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Map a, Map b) {
        return type == 3 ? earliestTime(a).compareTo(earliestTime(b)) : 0;
    }

    private static String earliestTime(Map row) {
        String earliest = "";
        for (Object value : row.values()) {
            String text = String.valueOf(value);
            if (!text.isEmpty() && Character.isDigit(text.charAt(0)) && (earliest.isEmpty() || text.compareTo(earliest) < 0)) {
                earliest = text;
            }
        }
        return earliest;
    }
}
