/*
 * Adapts a Volley request's success and error callbacks to the ResponseListener held in a
 * FileChooserState and passes along that state's request tag. On error it also stores the response
 * body in the state before reporting the failure.
 */
package com.telnoro.xciptv.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import state.FileChooserState;

import sckit.runtime.StringDecryptor;

public final class RequestCallback implements Response.Listener, Response.ErrorListener {
    /**
     * Supplies the listener and request tag to both callbacks and receives the error body; its
     * listener must be a ResponseListener, or the casts below fail.
     */
    public final FileChooserState state;

    public RequestCallback(FileChooserState fileChooserState) {
        this.state = fileChooserState;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        FileChooserState fileChooserState = this.state;
        // Dereferences the state up front, so a null state throws NullPointerException here before
        // any logging.
        fileChooserState.getClass();
        String logTag = StringDecryptor.decrypt("ScKit-c5035c3884f71cd20b34347a651f0c9a", "ScKit-01081037ca34f7c4");
        String errorPrefix = StringDecryptor.decrypt("ScKit-9b91be3671711805b3f304d67963a03c28f26f4ed9b045a42fcc2a515c0dcc3183e410b50d526ecc8d82670486b86635", "ScKit-01081037ca34f7c4");
        try {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // A null networkResponse means no HTTP reply arrived, so the other branch reports
            // status code 0 with Volley's own message.
            if (networkResponse != null) {
                int statusCode = networkResponse.statusCode;
                byte[] data = networkResponse.data;
                // Decodes with the platform default charset; a null body array throws here and
                // lands in the catch, so the listener then gets no callback at all.
                String errorBody = new String(data);
                Log.e(logTag, errorPrefix.concat(errorBody));
                fileChooserState.errorBody = errorBody;
                ((ResponseListener) fileChooserState.listener).onRequestFailed(statusCode, StringDecryptor.decrypt("ScKit-166a2d24852badc8eeab4fea67351bfb", "ScKit-01081037ca34f7c4"), (String) fileChooserState.requestTag);
            } else {
                Log.d(logTag, StringDecryptor.decrypt("ScKit-9b91be3671711805b3f304d67963a03cad128fab0658fb2f093d1de9542d0bf9a7f4df33fc72cec935b12faa3c2bc35a", "ScKit-01081037ca34f7c4"));
                ((ResponseListener) fileChooserState.listener).onRequestFailed(0, volleyError.getMessage(), (String) fileChooserState.requestTag);
            }
        } catch (Exception e) {
            Log.d(logTag, StringDecryptor.decrypt("ScKit-9b91be3671711805b3f304d67963a03c023252180d487ebb0de00a38acfeec34", "ScKit-01081037ca34f7c4"));
        }
    }

    @Override
    public final void onResponse(Object result) {
        // The cast assumes the request delivers a String, and unlike the error path nothing here
        // is caught.
        String response = (String) result;
        FileChooserState fileChooserState = this.state;
        ((ResponseListener) fileChooserState.listener).onRequestSucceeded(response, (String) fileChooserState.requestTag);
    }
}
