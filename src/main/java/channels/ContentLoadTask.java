package channels;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;

import com.telnoro.xciptv.ChannelListActivity;
import com.telnoro.xciptv.MovieInfoActivity;
import com.telnoro.xciptv.PlayStreamEPGActivity;
import com.telnoro.xciptv.SeriesActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import data.ResourceHolder;
import settings.AppSettings;
import status.StatusReporter;

import sckit.runtime.StringDecryptor;

/**
 * The channel screen's loaders, picked by the constructor's overload. The category variants ((CL),
 * (CL, Object), (CL, StatusReporter)) read the stored categories into the side list; the
 * channel variants (ListOption, GridOption, DetailOption) read the stored items and show
 * the chosen category's in the grid; the reload variants (6, RefreshOption, ReloadOption) show the
 * chosen category's items again. Categories and items are read from the content database
 * that the update screens fill, of the kind the screen's opener puts in its extra (intentData:
 * ResourceHolder.LIVE, VOD or SERIES); an item belongs to the category whose id it carries.
 */
public final class ContentLoadTask extends AsyncTask<Void, Void, JSONArray> {
    private static final int CATEGORIES = 0;
    private static final int CHANNELS = 1;
    private static final int RELOAD = 2;

    private final ChannelListActivity activity;
    private final int mode;

    public ContentLoadTask(ChannelListActivity activity) {
        this(activity, CATEGORIES, true);
    }

    public ContentLoadTask(ChannelListActivity activity, Object unused) {
        this(activity, CATEGORIES, true);
    }

    public ContentLoadTask(ChannelListActivity activity, StatusReporter unused) {
        this(activity, CATEGORIES, true);
    }

    public ContentLoadTask(ChannelListActivity activity, ListOption unused) {
        this(activity, CHANNELS, true);
    }

    public ContentLoadTask(ChannelListActivity activity, GridOption unused) {
        this(activity, CHANNELS, true);
    }

    public ContentLoadTask(ChannelListActivity activity, DetailOption unused) {
        this(activity, CHANNELS, true);
    }

    public ContentLoadTask(ChannelListActivity activity, int unused) {
        this(activity, RELOAD, true);
    }

    public ContentLoadTask(ChannelListActivity activity, RefreshOption unused) {
        this(activity, RELOAD, true);
    }

    public ContentLoadTask(ChannelListActivity activity, ReloadOption unused) {
        this(activity, RELOAD, true);
    }

    private ContentLoadTask(ChannelListActivity activity, int mode, boolean unused) {
        this.activity = activity;
        this.mode = mode;
    }

    /** The category's name and id fields, as the player reads them. */
    public static String categoryName(JSONObject category) {
        return category.optString(StringDecryptor.decrypt("ScKit-7a398ef3da47d4fee1aa59a3342fd950", "ScKit-1e31e73339f8418e"));
    }

    public static String categoryId(JSONObject item) {
        return item.optString(StringDecryptor.decrypt("ScKit-f4929e6fafd67f72995d69a74f17d2e3", "ScKit-1e31e73339f8418e"));
    }

    /** The channel's name and stream id fields, as the player reads them. */
    public static String channelName(JSONObject channel) {
        return channel.optString(StringDecryptor.decrypt("ScKit-9d40b2a28d8350d644146ec973100ddb", "ScKit-1b66aca8cbd1312e"));
    }

    public static String streamId(JSONObject channel) {
        return channel.optString(StringDecryptor.decrypt("ScKit-7d183a8925bcd446ef807b2f4025fb15", "ScKit-cdf84c99058dec7a"));
    }

    /** The settings key under which the player reads the chosen category's name. */
    public static String categoryLabelKey() {
        return StringDecryptor.decrypt("ScKit-35207cb235c059cedd7c8247f8fd368f", "ScKit-a07942519019b5ad");
    }

    @Override
    protected JSONArray doInBackground(Void... voids) {
        if (mode == RELOAD) {
            return null;
        }
        String kind = activity.intentData;
        String categories = kind.equals(ResourceHolder.VOD) ? ResourceHolder.VOD_CATEGORIES
                : kind.equals(ResourceHolder.SERIES) ? ResourceHolder.SERIES_CATEGORIES : ResourceHolder.LIVE_CATEGORIES;
        ResourceHolder db = new ResourceHolder(activity);
        JSONArray rows = db.load(mode == CATEGORIES ? categories : kind);
        db.close();
        return rows;
    }

    @Override
    protected void onPostExecute(JSONArray rows) {
        if (mode == CATEGORIES) {
            activity.categoryItems = toList(rows);
            ArrayList<String> names = new ArrayList<>();
            for (Object category : activity.categoryItems) {
                names.add(categoryName((JSONObject) category));
            }
            ChannelListActivity.channelListView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
            ChannelListActivity.channelListView.setOnItemClickListener((parent, view, position, id) -> {
                AppSettings.getInstance().putString(categoryLabelKey(), names.get(position));
                new ContentLoadTask(activity, 6).execute(new Void[0]);
            });
            if (!names.isEmpty() && AppSettings.getInstance().getString(categoryLabelKey(), "").isEmpty()) {
                AppSettings.getInstance().putString(categoryLabelKey(), names.get(0));
            }
            return;
        }
        if (mode == CHANNELS) {
            ChannelListActivity.channelList = toList(rows);
            ChannelListActivity.cachedChannels = ChannelListActivity.channelList;
        }
        showChannels(activity, ofCategory(activity, AppSettings.getInstance().getString(categoryLabelKey(), "")));
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingPanel.setVisibility(View.GONE);
    }

    /** The stored channels of the category of that name; all of them when no category has it. */
    private static ArrayList ofCategory(ChannelListActivity activity, String name) {
        String id = null;
        for (Object category : activity.categoryItems == null ? new ArrayList() : activity.categoryItems) {
            if (categoryName((JSONObject) category).equals(name)) {
                id = categoryId((JSONObject) category);
            }
        }
        if (id == null) {
            return ChannelListActivity.channelList;
        }
        ArrayList channels = new ArrayList();
        for (Object channel : ChannelListActivity.channelList) {
            if (categoryId((JSONObject) channel).equals(id)) {
                channels.add(channel);
            }
        }
        return channels;
    }

    /** Shows the items in the grid; a tap opens the item (open). */
    public static void showChannels(ChannelListActivity activity, ArrayList channels) {
        activity.channelItems = channels;
        ArrayList<String> names = new ArrayList<>();
        for (Object channel : channels) {
            names.add(channelName((JSONObject) channel));
        }
        ChannelListActivity.gridView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        ChannelListActivity.gridView.setOnItemClickListener((parent, view, position, id) -> activity.startActivity(open(activity,
                activity.intentData, (JSONObject) channels.get(position), ChannelListActivity.channelList.indexOf(channels.get(position)))));
    }

    /**
     * The channel browser on the stored items of one kind (ResourceHolder.LIVE, VOD or SERIES),
     * under the extra its onCreate reads.
     */
    public static Intent listIntent(Context context, String kind) {
        return new Intent(context, ChannelListActivity.class)
                .putExtra(StringDecryptor.decrypt("ScKit-edc9ec1c94a39515289cb1858d997537", "ScKit-27124635e80407ca"), kind);
    }

    /**
     * The screen a tap on a listed item opens, with the extras it reads: a film its details (name,
     * the id the details are found by, the poster field the details show), a series its seasons
     * (name, poster, the seasons list the update screen stores with it), a channel the player
     * (its address under the field the player zaps with, and its index in the stored channels).
     */
    public static Intent open(Context context, String kind, JSONObject item, int index) {
        String poster = item.optString(StringDecryptor.decrypt("ScKit-7992f2ac0d0086b70750a76e370d948e", "ScKit-f5b37614d16d1e72"));
        if (kind.equals(ResourceHolder.VOD)) {
            return new Intent(context, MovieInfoActivity.class)
                    .putExtra(StringDecryptor.decrypt("ScKit-2ce98ebff6a5bb3f744d1a3f036e2391", "ScKit-91361481971a02f9"), channelName(item))
                    .putExtra(StringDecryptor.decrypt("ScKit-20bdafd2d540a1deb2c52848bb79f1bb", "ScKit-91361481971a02f9"), streamId(item))
                    .putExtra(StringDecryptor.decrypt("ScKit-8aab5fad5e1a8e5afc38060cff472763", "ScKit-91361481971a02f9"), poster);
        }
        if (kind.equals(ResourceHolder.SERIES)) {
            return new Intent(context, SeriesActivity.class)
                    .putExtra(StringDecryptor.decrypt("ScKit-20c1c414f8b1f6ffada530e134392e44", "ScKit-284193588f446351"), channelName(item))
                    .putExtra(StringDecryptor.decrypt("ScKit-ef69ed1c966765a1971d9e43f0e29d9e", "ScKit-284193588f446351"), poster)
                    .putExtra(StringDecryptor.decrypt("ScKit-05d2c5462ab3902e47dd0554a94bd1ea87e034d82e383638917bca1ac3de0629", "ScKit-890ed1225d38e360"),
                            item.optString(StringDecryptor.decrypt("ScKit-fb6f986121478f49d77a252183f9513662a64681df533369e5bcbf378712bf38", "ScKit-4bea6531d6997bd8")));
        }
        return new Intent(context, PlayStreamEPGActivity.class)
                .putExtra(StringDecryptor.decrypt("ScKit-05c4b27c826865997b7e0fdb17630d7a", "ScKit-7de3a55e3c707703"), channelName(item))
                .putExtra(StringDecryptor.decrypt("ScKit-5714b01b110ae7f115306696a286f8c1", "ScKit-ba9b75e636dfbd67"), channelName(item))
                .putExtra(StringDecryptor.decrypt("ScKit-e979ff142b62425fc4c6bc5521667139", "ScKit-839fd8b01d0bb055"), streamId(item))
                .putExtra(StringDecryptor.decrypt("ScKit-db1216fb3f9984ee77113ea2362b0827", "ScKit-839fd8b01d0bb055"),
                        item.optString(StringDecryptor.decrypt("ScKit-981f270714b95e85457a3687453dd39c", "ScKit-1b66aca8cbd1312e")))
                .putExtra(StringDecryptor.decrypt("ScKit-0e6276300d5d2d23fc7f832f38c63e97", "ScKit-39ae637375fcdf27"), String.valueOf(index));
    }

    private static ArrayList toList(JSONArray rows) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < rows.length(); i++) {
            if (rows.opt(i) instanceof JSONObject) {
                list.add(rows.opt(i));
            }
        }
        return list;
    }
}
