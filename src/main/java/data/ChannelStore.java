package data;

import android.app.Activity;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The live channels and their categories as the update screens stored them in the content
 * database (ResourceHolder), one JSON object a row, in their stored order.
 */
public final class ChannelStore {
    private ChannelStore() {
    }

    /**
     * The stored live channels, all of them: the rows are not narrowed to the label's category.
     */
    public static ArrayList loadChannels(Activity activity, boolean favouritesOnly, String kind, String homeMode, String label) {
        return rows(activity, ResourceHolder.LIVE);
    }

    public static ArrayList loadCategories(Activity activity) {
        return rows(activity, ResourceHolder.LIVE_CATEGORIES);
    }

    private static ArrayList rows(Activity activity, String kind) {
        ResourceHolder db = new ResourceHolder(activity);
        JSONArray items = db.load(kind);
        db.close();
        ArrayList rows = new ArrayList();
        for (int i = 0; i < items.length(); i++) {
            rows.add(items.opt(i));
        }
        return rows;
    }
}
