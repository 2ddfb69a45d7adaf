package handlers;

import android.view.View;
import android.widget.AdapterView;

import com.telnoro.xciptv.ChannelListActivity;

import java.util.ArrayList;
import java.util.HashMap;

import sckit.runtime.StringDecryptor;

/** A tap on a saved entry (2): its label and detail show in the header, and the panel closes. */
public final class EntryClickListener implements AdapterView.OnItemClickListener {
    private final ChannelListActivity activity;
    private final ArrayList items;

    public EntryClickListener(int mode, ChannelListActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap item = (HashMap) items.get(position);
        activity.titleText.setText((String) item.get(StringDecryptor.decrypt("ScKit-2b6108e5a07f0a248962be7fe544238c", "ScKit-a13935742697f99a")));
        activity.infoText.setText((String) item.get(StringDecryptor.decrypt("ScKit-4d8196585ff3218faac3b28ae1432af7", "ScKit-a13935742697f99a")));
        activity.resultPanel.setVisibility(View.GONE);
    }
}
