/*
 * Receives Volley callbacks for one of six content-update requests and routes each to its owner,
 * an XCUpdateContents, using the request type stored in a CallbackHolder. Both callbacks first
 * turn the type string into an index from 0 to 5 and then branch on it. On failure the matching
 * requestFailed flag is set on the owner and a status message goes to its reporter. On success the
 * returned JSONArray is handed to an UpdateTask on a new thread, with a task code chosen per
 * index. A type matching none of the six is ignored by both callbacks.
 */
package com.telnoro.xciptv.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.telnoro.xciptv.updatecontents.XCUpdateContents;


import org.json.JSONArray;

import sckit.runtime.StringDecryptor;
import status.StatusReporter;
import tasks.UpdateTask;

public final class UpdateContentsCallback implements Response.Listener, Response.ErrorListener {
    /**
     * Carries the listener, which must be an XCUpdateContents, and the request type string; both
     * are read again on every callback.
     */
    public final network.CallbackHolder holder;

    public UpdateContentsCallback(network.CallbackHolder callbackHolder) {
        this.holder = callbackHolder;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        network.CallbackHolder callbackHolder = this.holder;
        UpdateListener updateListener = (UpdateListener) callbackHolder.listener;
        String requestType = (String) callbackHolder.requestType;
        // Casting to XCUpdateContents throws ClassCastException for any other UpdateListener, and
        // the getClass() call on the next line fails fast with NullPointerException if the
        // listener is null.
        XCUpdateContents contents = (XCUpdateContents) updateListener;
        contents.getClass();
        // The failure message is logged before the type is examined, so it appears even for an
        // unmatched type.
        String message = StringDecryptor.decrypt("ScKit-df6b27ace8978a2cd3fb6349941c7a7c2af327a5f5cd4bd19610186f8d2709faa221a96b87cc621e413ea34dfd2e101d7e6436fcc91a7d2268950e5333908a2f", "ScKit-d147e77a668e65c1");
        Log.d(StringDecryptor.decrypt("ScKit-aba455d2e347f449d2413296b7ed784a", "ScKit-d147e77a668e65c1"), message);
        // Map the request type to the index of the matching case
        int index = -1;
        // Switching on hashCode narrows the candidates and the equals check confirms the match,
        // because different strings can share a hash; a null requestType throws
        // NullPointerException here, and a string whose hash matches a case but fails equals
        // leaves index at -1.
        switch (requestType.hashCode()) {
            case -1172070275:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-8411321db4e6fb6d0110fa2093f233ae", "ScKit-bb46b5af940556eb"))) {
                    index = 0;
                }
                break;
            case -1021328827:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-b15981c3ace3154ea3c922a23767aeaf", "ScKit-bb46b5af940556eb"))) {
                    index = 1;
                }
                break;
            case -975476090:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-fe6b8e00aea48033739af186a89f94af", "ScKit-bb46b5af940556eb"))) {
                    index = 2;
                }
                break;
            case -824734642:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-fb3ac5db94c2b7d83353f769e3e0e6e1", "ScKit-bb46b5af940556eb"))) {
                    index = 3;
                }
                break;
            case 554164820:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-7b960dc02e7048f62b8e08ef6eaed81b", "ScKit-bb46b5af940556eb"))) {
                    index = 4;
                }
                break;
            case 1344499484:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-aa7576ddd662e69ce571580fa4d168c3", "ScKit-d147e77a668e65c1"))) {
                    index = 5;
                }
                break;
            default:
                break;
        }
        // The index-to-flag mapping is out of order: 0 sets requestFailed4, 1 sets requestFailed1,
        // 2 sets requestFailed6, 3 sets requestFailed3, 4 sets requestFailed2 and 5 sets
        // requestFailed5, so adding a type means keeping both switches in step.
        switch (index) {
            case 0:
                contents.requestFailed4 = true;
                // Every report in this class passes the same two trailing nulls; only the message
                // differs per request type.
                StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-2e778a60e9955cb37b66d7c0319c90af", "ScKit-bb46b5af940556eb"), null, null);
                break;
            case 1:
                contents.requestFailed1 = true;
                StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-50eeafe763a33d9ea0886d8c94044f28", "ScKit-bb46b5af940556eb"), null, null);
                break;
            case 2:
                contents.requestFailed6 = true;
                StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-1580641afaab8f6e05a696e93f0fba23", "ScKit-bb46b5af940556eb"), null, null);
                break;
            case 3:
                contents.requestFailed3 = true;
                StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-6a44d37e5bc4367457d527002db8b970", "ScKit-bb46b5af940556eb"), null, null);
                break;
            case 4:
                contents.requestFailed2 = true;
                StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-5b022fe294c41193a59db65e7cc5c584", "ScKit-bb46b5af940556eb"), null, null);
                break;
            case 5:
                contents.requestFailed5 = true;
                StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-9b70250396d36155051091546f11d4bb", "ScKit-bb46b5af940556eb"), null, null);
                break;
            // An unrecognised request type sets no flag and sends no report, so the owner sees
            // neither success nor failure for it.
            default:
                break;
        }
    }

    @Override
    public final void onResponse(Object result) {
        // The cast assumes the request delivers a JSONArray and is not guarded, so any other
        // result type throws before dispatch.
        JSONArray array = (JSONArray) result;
        network.CallbackHolder callbackHolder = this.holder;
        UpdateListener updateListener = (UpdateListener) callbackHolder.listener;
        String requestType = (String) callbackHolder.requestType;
        XCUpdateContents contents = (XCUpdateContents) updateListener;
        contents.getClass();
        // Map the request type to the index of the matching case
        int index = -1;
        // Uses the same hash values as onErrorResponse, with equals again confirming each match.
        switch (requestType.hashCode()) {
            case -1172070275:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-56b791ac1445b2877049e53aa51d6567", "ScKit-2db97b4a2fa43b6b"))) {
                    index = 0;
                }
                break;
            case -1021328827:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-d239706e05156850a53abbedfc2957e9", "ScKit-2db97b4a2fa43b6b"))) {
                    index = 1;
                }
                break;
            case -975476090:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-e156ac8a8b9596ffcc939a62c482a304", "ScKit-2db97b4a2fa43b6b"))) {
                    index = 2;
                }
                break;
            case -824734642:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-dae95de399e06f1b948f39054df7ee91", "ScKit-2db97b4a2fa43b6b"))) {
                    index = 3;
                }
                break;
            case 554164820:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-de29b3d7ee4d59cfaa94b1476b451d6a", "ScKit-2db97b4a2fa43b6b"))) {
                    index = 4;
                }
                break;
            case 1344499484:
                if (requestType.equals(StringDecryptor.decrypt("ScKit-6be3d52c4c488f57c21181faea52de31", "ScKit-2db97b4a2fa43b6b"))) {
                    index = 5;
                }
                break;
            default:
                break;
        }
        String logTag = StringDecryptor.decrypt("ScKit-89b05b8431175878ce969bd09322082c", "ScKit-2db97b4a2fa43b6b");
        // Task codes differ from the index: 0 runs UpdateTask code 3, 1 code 4, 2 code 1, 3 code
        // 0, 4 code 5 and 5 code 2; on failure each index sets the same flag as in
        // onErrorResponse.
        switch (index) {
            case 0:
                try {
                    // The try covers only building the task and starting the thread; an exception
                    // thrown inside the task's run happens on the new thread and never reaches
                    // this catch, so no flag is set for it.
                    new Thread(new UpdateTask(contents, array, 3)).start();
                    return;
                } catch (Exception e) {
                    // Reached only if creating the UpdateTask or Thread, or starting it, throws an
                    // Exception; the request is then marked failed the same way an error response
                    // marks it.
                    Log.d(logTag, StringDecryptor.decrypt("ScKit-29693b7859bef794958a9d1b3cb80165c4a1d09e60ca781273b0c6c66768ced9", "ScKit-e1cd6570ce6eae3a"));
                    contents.requestFailed4 = true;
                    StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-7ff0db5e6ba4a9907cfc5b5c502e27c0", "ScKit-e1cd6570ce6eae3a"), null, null);
                    return;
                }
            case 1:
                try {
                    new Thread(new UpdateTask(contents, array, 4)).start();
                    return;
                } catch (Exception e) {
                    Log.d(logTag, StringDecryptor.decrypt("ScKit-29693b7859bef794958a9d1b3cb801650f367d95c104ca42300846143e5db143", "ScKit-e1cd6570ce6eae3a"));
                    contents.requestFailed1 = true;
                    StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-427fa1e25dfd9c6521a9afd9dd883b86", "ScKit-e1cd6570ce6eae3a"), null, null);
                    return;
                }
            case 2:
                try {
                    new Thread(new UpdateTask(contents, array, 1)).start();
                    return;
                } catch (Exception e) {
                    Log.d(logTag, StringDecryptor.decrypt("ScKit-29693b7859bef794958a9d1b3cb801650859659563d0c2ebcf3a2384c5ea8ebb", "ScKit-e1cd6570ce6eae3a"));
                    contents.requestFailed6 = true;
                    StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-a772eaa8e40cb6eeffd83c64a3546535", "ScKit-e1cd6570ce6eae3a"), null, null);
                    return;
                }
            case 3:
                try {
                    new Thread(new UpdateTask(contents, array, 0)).start();
                    return;
                } catch (Exception e) {
                    // This branch sets the flag and reports before logging, the reverse of the
                    // other branches; the resulting state is the same.
                    contents.requestFailed3 = true;
                    StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-22252fe9a4d54569beff9dd46a2d069b", "ScKit-2db97b4a2fa43b6b"), null, null);
                    Log.d(logTag, StringDecryptor.decrypt("ScKit-29693b7859bef794958a9d1b3cb80165f1c4229d10c8636ce6e23b601848a4a8", "ScKit-e1cd6570ce6eae3a"));
                    return;
                }
            case 4:
                try {
                    new Thread(new UpdateTask(contents, array, 5)).start();
                    return;
                } catch (Exception e) {
                    Log.d(logTag, StringDecryptor.decrypt("ScKit-0b8ec6b3a3d4f1898de6477be8ce2fdfb1e0313d04ebb9f1c4774e954761b12f", "ScKit-2db97b4a2fa43b6b"));
                    contents.requestFailed2 = true;
                    StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-a027da17328b0e743b14eb54851929c5", "ScKit-2db97b4a2fa43b6b"), null, null);
                    return;
                }
            case 5:
                try {
                    new Thread(new UpdateTask(contents, array, 2)).start();
                    return;
                } catch (Exception e) {
                    Log.d(logTag, StringDecryptor.decrypt("ScKit-0b8ec6b3a3d4f1898de6477be8ce2fdfa8c0e7fc24c058ca8a98f39e25b65f9c", "ScKit-2db97b4a2fa43b6b"));
                    contents.requestFailed5 = true;
                    StatusReporter.report(contents.reporter, StringDecryptor.decrypt("ScKit-24b288658015ed721c481e2e73ba7065", "ScKit-2db97b4a2fa43b6b"), null, null);
                    return;
                }
            default:
                // An unmatched type returns without starting a task, so the array is dropped.
                return;
        }
    }
}
