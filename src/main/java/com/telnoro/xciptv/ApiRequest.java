/*
 * Fetches a URL on a background thread and passes the response body, or a fixed fallback string,
 * to a callback. execute wraps the caller's ApiResponse in a new APIConnector and starts it with
 * the URL. doInBackground reads the body, and onPostExecute delivers it on the UI thread. Each
 * call creates its own task, so requests share no state.
 */
package com.telnoro.xciptv;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import sckit.runtime.StringDecoder;

public class ApiRequest {

    public interface ApiResponse {
        void onResponse(String result);
    }

    /**
     * An AsyncTask instance can run only once, so each call builds a fresh APIConnector.
     */
    public void execute(String url, ApiResponse apiResponse) {
        new APIConnector(apiResponse).execute(url);
    }

    public class APIConnector extends AsyncTask<String, Void, String> {

        private ApiResponse apiResponse;

        public APIConnector(ApiResponse response) {
            apiResponse = response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result means a non-200 status or a failed request, and the caller then gets the fixed fallback
            // string instead of null.
            if (result != null) {
                apiResponse.onResponse(result);
            } else {
                apiResponse.onResponse(StringDecoder.decode("ScKit-74dc93fb440e82150de0d8c47bbf4f08", "ScKit-f45f6cbe8069176c"));
            }
        }

        @Override
        protected String doInBackground(String... params) {

            StringBuilder sb = new StringBuilder();
            HttpURLConnection urlConnection = null;

            try {
                URL url = new URL(params[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                // Only the read timeout is set here, so connecting relies on the connection's own
                // connect timeout.
                urlConnection.setReadTimeout(5 * 1000);    // timeout in milliseconds
                urlConnection.setDoInput(true);

                if (urlConnection.getResponseCode() == 200) {

                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line;

                    // readLine strips line breaks, so a multi-line body arrives as one joined
                    // string.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                } else {
                    return null;
                }


            } catch (Exception e) {
                // After an exception the method returns null, so the callback gets the fallback
                // string instead of a partial body.
                Log.e(StringDecoder.decode("ScKit-c2975f4e210ef18ecd1510a1ed983614", "ScKit-f45f6cbe8069176c"), e.toString());
                return null;

            } finally {
                // Runs on every path, including both early null returns, so the connection is
                // always released.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            return sb.toString();
        }

    }

}
