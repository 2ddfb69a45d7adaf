package network;

import android.app.Activity;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.telnoro.xciptv.util.UpdateContentsCallback;
import com.telnoro.xciptv.util.UpdateListener;

/**
 * One content request of the update screen, sent when built: a JSON array GET whose reply or
 * failure UpdateContentsCallback handles by the request type kept here.
 */
public final class CallbackHolder {
    public final Object listener;
    public final Object requestType;

    public CallbackHolder(Activity activity, UpdateListener listener, String requestType, String url) {
        this.listener = listener;
        this.requestType = requestType;
        UpdateContentsCallback callback = new UpdateContentsCallback(this);
        Volley.newRequestQueue(activity).add(new JsonArrayRequest(0, url, null, callback, callback));
    }
}
