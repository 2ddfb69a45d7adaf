package callbacks;

import org.json.JSONObject;

/** Receives the result of a JSON request, with the request's tag. */
public interface ContentUpdateListener {
    void onMessage(int code, String message, String tag);

    void onResponse(JSONObject json, String tag);
}
