package channels;

import android.view.View;
import android.widget.AdapterView;

import com.telnoro.xciptv.ChannelListActivity;

import java.util.ArrayList;
import java.util.HashMap;

import sckit.runtime.StringDecryptor;

/** A long press on a saved entry (0) asks whether to delete it. */
public final class EntryLongClickListener implements AdapterView.OnItemLongClickListener {
    private final ChannelListActivity activity;
    private final ArrayList items;

    public EntryLongClickListener(ChannelListActivity activity, ArrayList items, int mode) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String detail = (String) ((HashMap) items.get(position)).get(
                StringDecryptor.decrypt("ScKit-4d8196585ff3218faac3b28ae1432af7", "ScKit-a13935742697f99a"));
        ChannelListActivity.showConfirmDialog(activity, activity.channelDb, detail);
        return true;
    }
}
