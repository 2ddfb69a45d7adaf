package ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * The player's lists: 1 the channels (JSON rows), 2 the programmes (maps of title, description,
 * start and end). A row shows its fields' values in key order.
 */
public final class EpgAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList rows;

    public EpgAdapter(int mode, Activity activity, ArrayList rows) {
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(rowText(rows.get(position)));
        return view;
    }

    /** The row's values, in the order of their keys, one after another. */
    public static String rowText(Object row) {
        TreeMap<String, Object> fields = new TreeMap<>();
        if (row instanceof Map) {
            for (Object entry : ((Map) row).entrySet()) {
                fields.put(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
            }
        } else if (row instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) row).keys(); keys.hasNext(); ) {
                String key = keys.next();
                fields.put(key, ((JSONObject) row).opt(key));
            }
        } else {
            return String.valueOf(row);
        }
        StringBuilder text = new StringBuilder();
        for (Object value : fields.values()) {
            if (text.length() > 0) {
                text.append("  ");
            }
            text.append(value);
        }
        return text.toString();
    }
}
