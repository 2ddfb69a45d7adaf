package loaders;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.telnoro.xciptv.epg.EPGActivityXMLTV;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import channels.ContentLoadTask;
import data.ResourceHolder;
import model.EpgEntry;

import sckit.runtime.StringDecryptor;

/**
 * The guide's loader, run on its own thread. 0: the stored live categories become a row of
 * buttons (tagged with the category id; a tap selects the category), then the first category is
 * shown as 1 shows it. 1: the selected category's channels go into the channel list and their
 * programmes from the EPG database, one row a channel, into the grid; the progress dialog closes.
 */
public final class LoaderTask implements Runnable {
    private final EPGActivityXMLTV activity;
    private final int mode;

    public LoaderTask(EPGActivityXMLTV activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        String idKey = StringDecryptor.decrypt("ScKit-dce05fb5f87fd789d67be08d5b36b0ea", "ScKit-c35b2ff85723cfc0");
        if (mode == 0) {
            JSONArray categories = activity.resourceHolder.load(ResourceHolder.LIVE_CATEGORIES);
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.optJSONObject(i);
                if (category != null) {
                    HashMap<String, String> row = new HashMap<>();
                    row.put(idKey, ContentLoadTask.categoryId(category));
                    activity.ll.add(row);
                    names.add(ContentLoadTask.categoryName(category));
                }
            }
            activity.runOnUiThread(() -> {
                for (int i = 0; i < activity.ll.size(); i++) {
                    String id = (String) ((HashMap) activity.ll.get(i)).get(idKey);
                    Button button = new Button(activity);
                    button.setTag(id);
                    button.setText(names.get(i));
                    button.setOnClickListener(v -> {
                        EPGActivityXMLTV.stringID = id;
                        EPGActivityXMLTV.catString = ((Button) v).getText().toString();
                        EPGActivityXMLTV.highlightSelected(activity);
                    });
                    activity.categoryList.addView(button);
                }
            });
            if (activity.ll.isEmpty()) {
                activity.runOnUiThread(() -> {
                    if (!activity.isDestroyed()) {
                        EPGActivityXMLTV.pd.dismiss();
                    }
                });
                return;
            }
            EPGActivityXMLTV.stringID = (String) ((HashMap) activity.ll.get(0)).get(idKey);
            EPGActivityXMLTV.catString = names.get(0);
        }
        loadCategory();
    }

    private void loadCategory() {
        JSONArray channels = activity.resourceHolder.load(ResourceHolder.LIVE);
        ArrayList catsArray = new ArrayList();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> programmes = new ArrayList<>();
        for (int i = 0; i < channels.length(); i++) {
            JSONObject channel = channels.optJSONObject(i);
            if (channel != null && ContentLoadTask.categoryId(channel).equals(EPGActivityXMLTV.stringID)) {
                catsArray.add(channel);
                names.add(ContentLoadTask.channelName(channel));
                StringBuilder row = new StringBuilder();
                for (EpgEntry entry : EPGActivityXMLTV.playlistRecorder.getEntries(null, null, ContentLoadTask.streamId(channel))) {
                    row.append(row.length() == 0 ? "" : "  |  ").append(entry.title != null ? entry.title : entry.description);
                }
                programmes.add(row.toString());
            }
        }
        activity.runOnUiThread(() -> {
            // The guide's static views and dialog are cleared when the screen is destroyed.
            if (activity.isDestroyed()) {
                return;
            }
            activity.catsArray = catsArray;
            List target = mode == 0 ? activity.myItems : activity.myItems1;
            target.clear();
            target.addAll(programmes);
            EPGActivityXMLTV.topText.setText(EPGActivityXMLTV.catString);
            EPGActivityXMLTV.listLeft.setAdapter(rows(names));
            EPGActivityXMLTV.listView.setAdapter(rows(programmes));
            EPGActivityXMLTV.isDataLoaded = true;
            EPGActivityXMLTV.pd.dismiss();
        });
    }

    /** Rows of the guide's row height and text size, so that the channel list and grid line up. */
    private ArrayAdapter<String> rows(List<String> texts) {
        return new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, EPGActivityXMLTV.ROWHEIGHT));
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, EPGActivityXMLTV.textsize1);
                return row;
            }
        };
    }
}
