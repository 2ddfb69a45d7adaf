package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import ads.AdController;

import data.AdLoadCallback;

import settings.AppSettings;

/** App helpers: the saved account, dialog set-up, stored values. */
public final class dg {
    private dg() {
    }

    /**
     * The saved account whose name the settings store holds under storeKey (def when none);
     * when no account has that name, the one saved last; null when none is saved.
     */
    public static AdController savedAccount(String storeKey, String def, AdLoadCallback db) {
        AdController account = db.find(AppSettings.getInstance().getString(storeKey, def));
        return account != null ? account : db.latest();
    }

    /** Gives the dialog its window background and content view; returns the content's view with that id. */
    public static View dialogView(Window window, Drawable background, AlertDialog dialog, View content, int id) {
        window.setBackgroundDrawable(background);
        dialog.setView(content);
        return content.findViewById(id);
    }

    /** Appends the stored value and the separator. */
    public static void appendStored(String storeKey, String def, StringBuilder sb, String separator) {
        sb.append(AppSettings.getInstance().getString(storeKey, def));
        sb.append(separator);
    }

    /** Appends the preference's value and returns the whole text. */
    public static String appendPreference(SharedPreferences prefs, String key, String def, StringBuilder sb) {
        sb.append(prefs.getString(key, def));
        return sb.toString();
    }

    public static String stored(String storeKey, String def) {
        return AppSettings.getInstance().getString(storeKey, def);
    }
}
