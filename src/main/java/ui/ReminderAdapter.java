package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import sckit.runtime.StringDecryptor;

/** Rows of the reminders list (0): the programme's title over its channel and start time. */
public final class ReminderAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<HashMap<String, String>> rows;

    public ReminderAdapter(int mode, Context context, ArrayList<HashMap<String, String>> rows) {
        this.context = context;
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
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        HashMap<String, String> row = rows.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(row.get(StringDecryptor.decrypt("ScKit-b6e8d031a08bd171d6e585725d33aea4", "ScKit-73bc9bdbadf8225c")));
        ((TextView) view.findViewById(android.R.id.text2)).setText(row.get(StringDecryptor.decrypt("ScKit-5cad4ca37107e2ae4081b18cec462b99", "ScKit-73bc9bdbadf8225c"))
                + " " + row.get(StringDecryptor.decrypt("ScKit-d710fa113bea3615f2a4d0c8763a6389", "ScKit-5e7c36c263b28449")));
        return view;
    }
}
