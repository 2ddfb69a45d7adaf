package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Base64;

import callbacks.ContentUpdateListener;

import com.android.volley.toolbox.JsonObjectRequest;

import network.CallbackHolder;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's JSON request with basic authentication, sent when built. The listener gets the reply
 * object, or the failure's status (0 without a response) and message, each with the request's tag.
 */
public final class U5_2 extends JsonObjectRequest {
    private final String authorization;

    public U5_2(int method, Activity activity, ContentUpdateListener listener, String tag, String url,
                JSONObject body, String user, String password) {
        super(method, url, body, response -> listener.onResponse(response, tag),
                error -> listener.onMessage(error.networkResponse != null ? error.networkResponse.statusCode : 0,
                        String.valueOf(error.getMessage()), tag));
        this.authorization = "Basic " + Base64.encodeToString(
                (user + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        CallbackHolder.queue(activity).add(this);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", authorization);
        return headers;
    }
}
