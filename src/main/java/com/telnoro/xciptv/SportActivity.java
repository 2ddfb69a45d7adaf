/*
 * Displays a server page in a WebView with JavaScript on and a transparent background. The URL is
 * Config.SERVER_API followed by a decoded path. Back presses navigate inside the WebView only
 * while the current URL contains a decoded marker; otherwise they close the activity.
 */
package com.telnoro.xciptv;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telnoro.xciptv.util.Config;

import sckit.runtime.StringDecoder;

public class SportActivity extends Activity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport);
        webView = (WebView) findViewById(R.id.webview_webview);
        webView.loadUrl(Config.SERVER_API + StringDecoder.decode("ScKit-4366374cf2f246e3d8b0f039555b6faa", "ScKit-36aa8840ef847885"));
        // Colour 0 is fully transparent ARGB, so the layout behind the WebView shows through.
        webView.setBackgroundColor(0);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // getUrl can be null before any page has loaded, which is why the check below tests for
        // null first.
        String currentURL = webView.getUrl();
        Log.d(currentURL, String.valueOf(currentURL));

        if (currentURL != null && currentURL.contains(StringDecoder.decode("ScKit-974e4b3431a5d5536f78930640d94c31", "ScKit-36aa8840ef847885"))) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
