package screens;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoro.xciptv.SettingsMenuActivity;

/**
 * The settings grid's tiles: an icon above its title, one per entry of the two parallel arrays.
 * Each cell is a quarter of the screen width wide.
 */
public final class MenuAdapter extends BaseAdapter {
    private final SettingsMenuActivity activity;
    private final String[] titles;
    private final int[] icons;

    public MenuAdapter(SettingsMenuActivity activity, String[] titles, int[] icons) {
        this.activity = activity;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int size = SettingsMenuActivity.screenWidth / 4;
            ImageView icon = new ImageView(activity);
            cell.addView(icon, new LinearLayout.LayoutParams(size / 2, size / 2));
            TextView title = new TextView(activity);
            title.setGravity(Gravity.CENTER);
            cell.addView(title);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        ((ImageView) cell.getChildAt(0)).setImageResource(icons[position]);
        ((TextView) cell.getChildAt(1)).setText(titles[position]);
        return cell;
    }
}
