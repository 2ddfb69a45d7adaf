package components;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telnoro.xciptv.OpenVPNAddConfigActivity;
import com.telnoro.xciptv.OpenVPNCountryListActivity;
import com.telnoro.xciptv.R;

import java.util.UUID;

import data.RecordingHelper;
import lookup.StringHelper;
import models.ServerRecord;

/**
 * The add-config form's buttons: 0 the country button opens the country list; 1 browse and 3 the
 * other storage ask for storage access (request codes 2 and 3), whose grant opens the file dialog;
 * 2 confirm saves the server (name, server, port, the .ovpn when its section shows, and the
 * country) as the selected one and closes the form, or refuses an empty field.
 */
public final class OpenVpnClickListener implements View.OnClickListener {
    private final OpenVPNAddConfigActivity activity;
    private final int type;

    public OpenVpnClickListener(OpenVPNAddConfigActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.startActivity(new Intent(activity, OpenVPNCountryListActivity.class));
                break;
            case 1:
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                break;
            case 2:
                save();
                break;
            case 3:
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                break;
        }
    }

    private void save() {
        String name = activity.nameInput.getText().toString().trim();
        String server = activity.serverInput.getText().toString().trim();
        String port = activity.portInput.getText().toString().trim();
        String path = activity.pathInput.getText().toString().trim();
        boolean needsPath = activity.fileSectionLayout.getVisibility() == View.VISIBLE;
        if (name.isEmpty() || server.isEmpty() || port.isEmpty() || (needsPath && path.isEmpty())) {
            Toast.makeText(activity, R.string.fill_all_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        ServerRecord record = new ServerRecord();
        record.id = record.serverId = UUID.randomUUID().toString();
        record.name = name;
        record.address = server;
        record.location = server;
        record.port = port;
        record.configPath = path;
        record.countryCode = StringHelper.lookupCode(OpenVPNAddConfigActivity.currentSelection);
        RecordingHelper db = new RecordingHelper(activity, 0);
        db.addServer(record);
        db.close();
        activity.finish();
    }
}
