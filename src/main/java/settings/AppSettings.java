package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.OTRApp;

/**
 * The app-wide key-value store (flags for screen state, update state, player choices), kept in
 * its own preferences file apart from the main one. getInstance/getStore/store/get/instance all
 * return it; int setters take the value first.
 */
public final class AppSettings {
    private static AppSettings instance;
    private final Context context;
    private final SharedPreferences prefs;

    private AppSettings(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(Config.BUNDLE_ID + ".settings", Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings getInstance() {
        // Opened again when the application instance changes.
        if (instance == null || instance.context != OTRApp.instance) {
            instance = new AppSettings(OTRApp.instance);
        }
        return instance;
    }

    public static AppSettings getStore() {
        return getInstance();
    }

    public static AppSettings store() {
        return getInstance();
    }

    public static AppSettings get() {
        return getInstance();
    }

    public static AppSettings instance() {
        return getInstance();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public String getValue(String key, String def) {
        return getString(key, def);
    }

    public String getSetting(String key, String def) {
        return getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getState(String key) {
        return getInt(key);
    }

    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public void setInt(int value, String key) {
        putInt(value, key);
    }

    public void setIntValue(int value, String key) {
        putInt(value, key);
    }

    public void saveState(int value, String key) {
        putInt(value, key);
    }

    public void put(int value, String key) {
        putInt(value, key);
    }
}
