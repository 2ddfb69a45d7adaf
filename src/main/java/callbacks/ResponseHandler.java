package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A request's error that is only logged (9: the VPN screen's status request). */
public final class ResponseHandler implements Response.ErrorListener {
    private final int type;

    public ResponseHandler(int type) {
        this.type = type;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("ResponseHandler", "request " + type + " failed", error);
    }
}
