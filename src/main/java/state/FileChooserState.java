package state;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.telnoro.xciptv.util.RequestCallback;
import com.telnoro.xciptv.util.ResponseListener;

/**
 * A string GET request, sent when built; RequestCallback hands its reply or failure to the
 * listener with the request's tag, and keeps a failure's body in errorBody.
 */
public class FileChooserState {
    public final Object listener;
    public final Object requestTag;
    public String errorBody;
    private static RequestQueue sQueue;

    private static synchronized RequestQueue queue(Context context) {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sQueue;
    }

    public FileChooserState(Context context, ResponseListener listener, String tag, String url) {
        this.listener = listener;
        this.requestTag = tag;
        RequestCallback callback = new RequestCallback(this);
        queue(context).add(new StringRequest(0, url, callback, callback));
    }
}
