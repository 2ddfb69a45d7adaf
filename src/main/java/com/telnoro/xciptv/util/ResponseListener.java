package com.telnoro.xciptv.util;

/** Receives the result of a string request (RequestCallback), with the request's tag. */
public interface ResponseListener {
    void onRequestFailed(int code, String body, String tag);

    void onRequestSucceeded(String response, String tag);
}
