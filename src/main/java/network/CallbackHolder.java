package network;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;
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
    private static RequestQueue requestQueue;

    /** The app's one request queue, started on first use and kept for the process. */
    public static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public CallbackHolder(Activity activity, UpdateListener listener, String requestType, String url) {
        this.listener = listener;
        this.requestType = requestType;
        UpdateContentsCallback callback = new UpdateContentsCallback(this);
        queue(activity).add(new JsonArrayRequest(0, url, null, callback, callback));
    }
}
