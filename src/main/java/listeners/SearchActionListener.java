package listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.telnoro.xciptv.ChannelListActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import channels.ContentLoadTask;

/**
 * The channel screen's search field (2): on the keyboard's action the loaded channels whose name
 * holds the typed text (any case) show in the grid; an empty text shows them all.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    private final ChannelListActivity activity;

    public SearchActionListener(ChannelListActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.filterText = activity.searchInput.getText().toString().trim();
        String text = activity.filterText.toLowerCase(Locale.ROOT);
        activity.filteredList = new ArrayList();
        for (Object channel : ChannelListActivity.channelList) {
            if (ContentLoadTask.channelName((JSONObject) channel).toLowerCase(Locale.ROOT).contains(text)) {
                activity.filteredList.add(channel);
            }
        }
        ContentLoadTask.showChannels(activity, activity.filteredList);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
        return true;
    }
}
