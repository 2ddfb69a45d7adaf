package history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.telnoro.xciptv.UsersHistoryActivity;
import com.telnoro.xciptv.encryption.Encrypt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sckit.runtime.StringDecryptor;

/**
 * Rows of the saved-portals list: the portal's name over its address. A click on a row opens the
 * row's options (use, delete, cancel).
 */
public final class HistoryAdapter extends SimpleAdapter {
    // The row keys UsersHistoryActivity.loadHistory() fills.
    private static final String URL = StringDecryptor.decrypt("ScKit-6bca7c7c9ff54f50babfbc74674e2363", "ScKit-5fcc6fb1004f675a");
    private static final String TAG = StringDecryptor.decrypt("ScKit-519b83f621f9e37118012c8c4a2ce3f5", "ScKit-5fcc6fb1004f675a");
    private final UsersHistoryActivity activity;
    private final List<HashMap<String, String>> rows;

    public HistoryAdapter(UsersHistoryActivity activity, Context context, ArrayList rows) {
        super(context, (List<? extends Map<String, ?>>) rows, android.R.layout.simple_list_item_2,
                new String[]{TAG, URL}, new int[]{android.R.id.text1, android.R.id.text2});
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        final HashMap<String, String> entry = rows.get(position);
        // Addresses are stored encrypted.
        ((TextView) row.findViewById(android.R.id.text2)).setText(Encrypt.decrypt(entry.get(URL)));
        row.setOnClickListener(view -> UsersHistoryActivity.showOptionsDialog(activity, entry.get(URL), entry.get(TAG), entry.get(TAG)));
        return row;
    }
}
