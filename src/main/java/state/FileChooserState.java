package state;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.telnoro.xciptv.util.RequestCallback;
import com.telnoro.xciptv.util.ResponseListener;

import network.CallbackHolder;

/**
 * A string GET request, sent when built; RequestCallback hands its reply or failure to the
 * listener with the request's tag, and keeps a failure's body in errorBody.
 */
public class FileChooserState {
    public final Object listener;
    public final Object requestTag;
    public String errorBody;
    public FileChooserState(Context context, ResponseListener listener, String tag, String url) {
        this.listener = listener;
        this.requestTag = tag;
        RequestCallback callback = new RequestCallback(this);
        CallbackHolder.queue(context).add(new StringRequest(0, url, callback, callback));
    }
}
