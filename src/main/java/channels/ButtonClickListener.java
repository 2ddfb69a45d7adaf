package channels;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.telnoro.xciptv.ChannelListActivity;
import com.telnoro.xciptv.ChannelPickerActivity;
import com.telnoro.xciptv.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import compat.ReceiverCompat;

import sckit.runtime.StringDecoder;
import sckit.runtime.StringDecryptor;

/**
 * The channel screen's buttons: 0 and 1 close the saved-entries panel, 2 (menu) opens or closes
 * the search field, 3 bookmarks the selected channel or removes its bookmark, 4 (record) opens
 * the recording scheduler, 5 (forward) shows the saved entries, 6 (back) closes an open panel or
 * the screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final ChannelListActivity activity;
    private final int action;

    public ButtonClickListener(ChannelListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
                activity.resultPanel.setVisibility(View.GONE);
                ChannelListActivity.gridView.requestFocus();
                break;
            case 2:
                if (activity.searchPanel.getVisibility() == View.VISIBLE) {
                    activity.searchPanel.setVisibility(View.GONE);
                } else {
                    activity.searchPanel.setVisibility(View.VISIBLE);
                    activity.searchInput.requestFocus();
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(activity.searchInput, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case 3:
                toggleBookmark();
                break;
            case 4:
                activity.startActivity(new Intent(activity, ChannelPickerActivity.class));
                break;
            case 5:
                ChannelListActivity.showSavedList(activity);
                break;
            case 6:
                if (activity.resultPanel.getVisibility() == View.VISIBLE) {
                    activity.resultPanel.setVisibility(View.GONE);
                } else if (activity.searchPanel.getVisibility() == View.VISIBLE) {
                    activity.searchPanel.setVisibility(View.GONE);
                } else {
                    activity.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The bookmarks are the saved channel list that util.Methods.loadSavedList reads (the player's
     * favourites): the selected channel is added to it, or removed when it is there.
     */
    private void toggleBookmark() {
        int position = ChannelListActivity.gridView.getSelectedItemPosition();
        if (position == AdapterView.INVALID_POSITION || activity.channelItems == null) {
            return;
        }
        JSONObject channel = (JSONObject) activity.channelItems.get(position);
        String key = StringDecoder.decode("ScKit-a83c88670042f248c939cd527286ec825dde6c9af818841918446d1a68790550", "ScKit-812eef385e4ec815");
        String json = activity.prefs.getString(key, "");
        JSONArray saved;
        try {
            saved = new JSONArray(json.isEmpty() ? "[]" : json);
        } catch (JSONException e) {
            saved = new JSONArray();
        }
        JSONArray kept = new JSONArray();
        for (int i = 0; i < saved.length(); i++) {
            JSONObject item = saved.optJSONObject(i);
            if (item != null && !ContentLoadTask.streamId(item).equals(ContentLoadTask.streamId(channel))) {
                kept.put(item);
            }
        }
        boolean adding = kept.length() == saved.length();
        if (adding) {
            kept.put(channel);
            ChannelListActivity.iconState = StringDecryptor.decrypt("ScKit-5146d9bf2baaa65572c09360691d2526", "ScKit-34c2b1770ed6e06f");
        } else {
            ChannelListActivity.iconState = StringDecryptor.decrypt("ScKit-a0dc9f6d9c74f8b03bbc31d69907db0f", "ScKit-34c2b1770ed6e06f");
        }
        activity.prefs.edit().putString(key, kept.toString()).apply();
        activity.bookmarkButton.setBackground(ReceiverCompat.getDrawable(activity,
                adding ? R.drawable.xrightlist_bookmark_remove_icon : R.drawable.xrightlist_bookmark_add_icon));
    }
}
