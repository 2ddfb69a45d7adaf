/*
 * Fetches branding data from a remote endpoint and starts downloading its images.
 * fetchDataAndDownloadImages first sets the process-wide HTTPS defaults, then runs an ApiRequest.
 * Its callback passes any body other than a fixed error marker to processApiResponse. That method
 * parses the JSON with Gson and uses only the first data entry. It stores the entry's name in
 * SharedPreferences and hands three URLs (logo, background, ads) to a Down task. Failures are only
 * logged.
 */
package com.telnoro.xciptv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import sckit.runtime.StringDecryptor;

public class Api {
    private Context context;
    private static String API_URL = StringDecryptor.decrypt("ScKit-1c16670ad67e575d5e039841eee0bd167f9e918ee84ebd53ab2fb967660b206d","ScKit-68e80abbe423e5f9");

    public Api(Context ctx) {
        context = ctx;
    }

    public void fetchDataAndDownloadImages() {
        // This runs before the request so the connection picks up the socket factory and verifier
        // installed here. Those are static defaults for every HttpsURLConnection in the process.
        useDefaultSSL();

        ApiRequest apiRequest = new ApiRequest();
        ApiRequest.ApiResponse apiResponse = new ApiRequest.ApiResponse() {
            @Override
            public void onResponse(String response) {
                // Only a body equal to this marker counts as failure. Anything else, including
                // malformed JSON, goes on to parsing, where exceptions are caught.
                if (!response.equals(StringDecryptor.decrypt("ScKit-3f67d1de3a2936a471099e8b7a651705","ScKit-1739b322af59750c"))) {
                    processApiResponse(response);
                } else {
                    // Handle the API response error
                    Log.e(StringDecryptor.decrypt("ScKit-45df4ad88825781cbee88764ede92b2236e76e0958d1c88d825197db070ac4eb","ScKit-1739b322af59750c"),StringDecryptor.decrypt("ScKit-9a6f318e40a273b02f4f5ae27ed4b48821064300ecfab8160f15abcee7b3a4f1","ScKit-1739b322af59750c"));
                }
            }
        };
        apiRequest.execute(StringDecryptor.decrypt("ScKit-1c16670ad67e575d5e039841eee0bd166cae3ab2c0abc18e7ebd80624f4cac4027e9fe439b0d3749fbce8eefac5d7b78","ScKit-68e80abbe423e5f9"), apiResponse);
    }

    private void processApiResponse(String response) {
        // Each relative path is appended by plain concatenation, so the paths must already carry
        // any separator this prefix lacks.
        String baseUrl = StringDecryptor.decrypt("ScKit-1c16670ad67e575d5e039841eee0bd167f9e918ee84ebd53ab2fb967660b206d","ScKit-68e80abbe423e5f9");

        try {
            Gson gson = new Gson();
            // This is the private nested ApiResponse, not the ApiRequest.ApiResponse callback.
            // JSON keys map to its field names, and absent keys leave fields null.
            ApiResponse apiResponse = gson.fromJson(response, ApiResponse.class);

            // A null or empty data list skips everything: no name is saved and nothing is
            // downloaded. Entries after index 0 are ignored.
            if (apiResponse != null && apiResponse.data != null && !apiResponse.data.isEmpty()) {
                String logo = apiResponse.data.get(0).logo;
                String name = apiResponse.data.get(0).name;
                String background = apiResponse.data.get(0).background;
                String ads = apiResponse.data.get(0).ads;
                saveName(name);
                // The order is logo, background, ads. A null path concatenates as the text "null".
                String[] downloadUrls = new String[]{
                        baseUrl + logo, baseUrl + background , baseUrl + ads
                };

                // Start downloading images
                Down downloadImagesTask = new Down(context, downloadUrls);
                // The name is saved before the download starts, so it persists even if the
                // downloads fail.
                downloadImagesTask.execute();
            }
        } catch (Exception e) {
            // Catches Gson syntax errors and anything thrown while building or starting the
            // download. Only the message is logged.
            String message = StringDecryptor.decrypt("ScKit-0347a4d3f80d7567c8e8a9c1e28bb24fd748bec3f1f6295abc8efaacbf94398e4b5ef2f72fdaff1cf4e03657c555a5bc","ScKit-68e80abbe423e5f9") + e.getMessage();
            Log.e(StringDecryptor.decrypt("ScKit-553a9c4bd5d847df362b52160c6245b36cee510ea62f4b40527a9f82f8834c85","ScKit-68e80abbe423e5f9"), message);
        }
    }

    private void saveName(String name){
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecryptor.decrypt("ScKit-76151bd066e219c26c1b1622d9a91313","ScKit-68e80abbe423e5f9"), Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString(StringDecryptor.decrypt("ScKit-b239892dd8021aeb2372efe367687881","ScKit-68e80abbe423e5f9"),name).apply();
        Log.d(StringDecryptor.decrypt("ScKit-553a9c4bd5d847df362b52160c6245b36cee510ea62f4b40527a9f82f8834c85","ScKit-68e80abbe423e5f9"), StringDecryptor.decrypt("ScKit-9ec6fa37b326d69fa1ba86d5b5539027","ScKit-68e80abbe423e5f9") + name);
    }


    private void useDefaultSSL() {
        try {
            // Install the platform default trust managers
            SSLContext sc = SSLContext.getInstance(StringDecryptor.decrypt("ScKit-b87e0dde6c3cab272ae29fb515be448c","ScKit-68e80abbe423e5f9"));
            // Null key and trust managers make the context use the platform defaults.
            sc.init(null, null, new SecureRandom());
            // This affects every later HttpsURLConnection in the process, not just this class.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            // Update HostnameVerifier
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            // The wrapper delegates to whatever verifier was the default when this ran. Calling
            // the method again wraps the previous wrapper.
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return defaultVerifier.verify(hostname, session); // Use the default hostname check
                }
            });
        } catch (Exception e) {
            // On failure the previous defaults stay in place, and the request still runs.
            e.printStackTrace();
        }
    }


    /**
     * The shape Gson fills from the response. code and msg are parsed but not read by this class.
     */
    private static class ApiResponse {
        int code;
        String msg;
        List<ApiData> data;

        static class ApiData {
            String logo;
            String name;
            String background;
            String ads;
        }
    }
}
