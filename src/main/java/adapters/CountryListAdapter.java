package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * A list of text rows, one per entry: the languages (case 0), the VPN countries (case 1) and the
 * other-settings entries (case 2).
 */
public final class CountryListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] items;

    public CountryListAdapter(Context context, String[] items, int type) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(18);
        }
        row.setText(items[position]);
        return row;
    }
}
