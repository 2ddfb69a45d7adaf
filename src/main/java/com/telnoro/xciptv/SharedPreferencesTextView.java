/*
 * Shows a string read from a private SharedPreferences file and keeps it current by reading it
 * again at several points. Every constructor loads the text at once, attaching to a window loads
 * it again, and each setter stores its new key or default and then reloads. The preferences file,
 * key and default all start as decoded constants, so a caller only needs the setters to point the
 * view at another entry.
 */
package com.telnoro.xciptv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import sckit.runtime.StringDecoder;

public class SharedPreferencesTextView extends TextView {

    private static String TAG = StringDecoder.decode("ScKit-11efc688886cc7faed9118851c284d33b6dff13029e6a350e9d06e26ec95d624", "ScKit-a3846f2e6fb7fd17");
    /**
     * Both fields are replaced through the setters below. Each setter triggers an immediate
     * reload, so setting the key and then the default reads preferences twice.
     */
    private String sharedPrefKey = StringDecoder.decode("ScKit-d24a1fcbd1e330e5d55f8596d00b7033", "ScKit-a3846f2e6fb7fd17");
    private String defaultValue = StringDecoder.decode("ScKit-339c1f078c443bbc6fc6044837cd774a", "ScKit-a3846f2e6fb7fd17");

    public SharedPreferencesTextView(Context context) {
        super(context);
        // Field initializers have already run by the time super returns, so init sees the decoded
        // key and default rather than null.
        init();
    }

    public SharedPreferencesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SharedPreferencesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        loadTextFromSharedPreferences();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloading here shows any value that was saved after the view was inflated but before it
        // became visible.
        loadTextFromSharedPreferences();
    }

    private void loadTextFromSharedPreferences() {
        SharedPreferences settings_apps = getContext().getSharedPreferences(StringDecoder.decode("ScKit-24e86b8d34cbd238c969816c91857895", "ScKit-a3846f2e6fb7fd17"), Context.MODE_PRIVATE);
        // getString returns defaultValue when the key is absent from the file.
        String text = settings_apps.getString(sharedPrefKey, defaultValue);
        setText(text);
        Log.d(TAG, StringDecoder.decode("ScKit-d3e89d1263f552fd21b0af84e26601d7", "ScKit-a3846f2e6fb7fd17") + text);
    }

    public void setSharedPrefKey(String key) {
        this.sharedPrefKey = key;
        loadTextFromSharedPreferences();
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        loadTextFromSharedPreferences();
    }
}
