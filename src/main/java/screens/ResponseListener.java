package screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnoro.xciptv.OpenVPNActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The VPN screen's panel replies: 0 the server list (a JSON array) goes into the servers table and
 * the list is built again; 1 its error: one retry on the second base, then the stored list; 4 the
 * status request's reply shown in the status line.
 */
public final class ResponseListener implements Response.Listener<String>, Response.ErrorListener {
    private final OpenVPNActivity activity;
    private final int type;

    public ResponseListener(OpenVPNActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResponse(String response) {
        if (type == 0) {
            try {
                activity.dbHelper.saveServers(new JSONArray(response));
            } catch (JSONException e) {
                Log.w("OpenVPNActivity", "server list unreadable", e);
            }
            activity.loadProfiles();
        } else if (type == 4) {
            activity.statusText.setText(response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (type != 1) {
            return;
        }
        if (activity.urlMode == 0) {
            activity.urlMode = 1;
            activity.fetchRemoteConfig();
        } else {
            activity.loadProfiles();
        }
    }
}
