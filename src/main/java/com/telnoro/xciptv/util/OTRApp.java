package com.telnoro.xciptv.util;

import android.app.Application;

/** The application: keeps itself where Methods' static initialiser and the screens read it. */
public class OTRApp extends Application {
    public static OTRApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
