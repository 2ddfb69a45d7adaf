package channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import sckit.runtime.StringDecryptor;

/** Rows of the channel screen's saved-entries list (0): each entry's label over its detail. */
public final class EntryAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<HashMap> items;

    public EntryAdapter(int mode, Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        HashMap item = items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText((String) item.get(
                StringDecryptor.decrypt("ScKit-2b6108e5a07f0a248962be7fe544238c", "ScKit-a13935742697f99a")));
        ((TextView) row.findViewById(android.R.id.text2)).setText((String) item.get(
                StringDecryptor.decrypt("ScKit-4d8196585ff3218faac3b28ae1432af7", "ScKit-a13935742697f99a")));
        return row;
    }
}
