package screens;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoro.xciptv.OpenVPNActivity;

import java.util.ArrayList;

import models.ServerRecord;

/**
 * The VPN screen's server rows (case 1): one row per entry, showing the server of the same
 * position in the screen's profiles.
 */
public final class ProfileAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList entries;

    public ProfileAdapter(int type, Activity activity, ArrayList entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(activity);
            int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
        }
        ServerRecord server = (ServerRecord) ((OpenVPNActivity) activity).profiles.get(position);
        row.setText(server.name);
        return row;
    }
}
