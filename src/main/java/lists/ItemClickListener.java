package lists;

import android.view.View;
import android.widget.AdapterView;

import com.telnoro.xciptv.OpenVPNActivity;

import models.ServerRecord;

/** 15: a VPN server row: that server is stored as the selected one, the list built again and closed. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final OpenVPNActivity activity;
    private final int type;

    public ItemClickListener(OpenVPNActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type == 15) {
            activity.saveProfile(((ServerRecord) activity.profiles.get(position)).serverId);
            activity.loadProfiles();
            activity.listView.setVisibility(View.GONE);
        }
    }
}
