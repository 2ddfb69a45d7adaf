package com.telnoro.xciptv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telnoro.xciptv.util.Methods;

import data.AdLoadCallback;

/**
 * The start after the intro video. With a saved portal it opens the home screen, the TV home on a
 * television and the dashboard elsewhere (the split the update screens make); with none it opens
 * the saved-portals screen, where a portal is added and used.
 */
public class SplashActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLoadCallback accounts = new AdLoadCallback(this, 0);
        boolean hasPortal = accounts.latest() != null;
        accounts.close();
        Class<?> next;
        if (!hasPortal) {
            next = UsersHistoryActivity.class;
        } else if (Methods.isTelevisionMode(this)) {
            next = ORPlayerMainActivity.class;
        } else {
            next = CategoriesActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
