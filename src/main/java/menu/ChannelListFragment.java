package menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import channels.ContentLoadTask;
import data.ResourceHolder;

/**
 * The TV home's content pane: the stored live-TV categories, each shown by its first text field
 * that is not a number. A row opens the channel browser on the live channels.
 */
public class ChannelListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ResourceHolder content = new ResourceHolder(requireContext());
        JSONArray categories = content.load(ResourceHolder.LIVE_CATEGORIES);
        content.close();
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            rows.add(label(categories.optJSONObject(i)));
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                ContentLoadTask.listIntent(requireContext(), ResourceHolder.LIVE)));
        return list;
    }

    private static String label(JSONObject category) {
        if (category == null) {
            return "";
        }
        for (Iterator<String> keys = category.keys(); keys.hasNext(); ) {
            Object value = category.opt(keys.next());
            if (value instanceof String && !((String) value).matches("\\d*")) {
                return (String) value;
            }
        }
        return "";
    }
}
