package menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** Rows of the TV home's sidebar menu: each title with its icon on the left. */
public final class TitleIconAdapter extends ArrayAdapter<String> {
    private final Integer[] icons;

    public TitleIconAdapter(Context context, String[] titles, Integer[] icons) {
        super(context, android.R.layout.simple_list_item_1, titles);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
        return row;
    }
}
