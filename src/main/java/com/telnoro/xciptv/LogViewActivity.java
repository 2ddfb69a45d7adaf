/*
 * Shows the text of one file from the app's files directory in a TextView, with the system bars
 * hidden. onCreate enables display-cutout mode on API 28 and later, picks the background drawable
 * according to Methods.isFlagSet, and loads the file through readFileContents. If reading fails,
 * it only writes a log entry. onWindowFocusChanged hides the bars again every time the window
 * gains focus, unless the device both matches Methods.modelContainsMarker and is in television
 * mode.
 */
package com.telnoro.xciptv;

import compat.DisplayCutoutHelper;

import insets.WindowInsetsHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoro.xciptv.util.Methods;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import sckit.runtime.StringDecryptor;

public class LogViewActivity extends Activity {
    public final LogViewActivity activity = this;
    public TextView logView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_view);
        // The display cutout attributes exist only from API 28, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }
        ImageView back_bg = findViewById(R.id.bg_image);
        Context app = this.activity;
        if (Methods.isFlagSet(app)) {
            back_bg.setBackgroundResource(R.drawable.back_layer_gradient);
        } else {
            back_bg.setBackgroundResource(R.drawable.back_layer);
        }
        this.logView = (TextView) findViewById(R.id.logView);
        try {
            // The path is the files directory followed directly by the appended string; no
            // separator is added here.
            this.logView.setText(readFileContents(String.valueOf(getFilesDir()).concat(StringDecryptor.decrypt("ScKit-1c1ade7dbe314842e5901dc798be1606", "ScKit-397c2dc5de6990f2"))));
        } catch (Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-1bef938fcc4ab086a3a085efc07a83bb", "ScKit-397c2dc5de6990f2"), StringDecryptor.decrypt("ScKit-16cd6579c17ad882a580d283f6749774fe03336e73da359bc684d2948fb82148", "ScKit-397c2dc5de6990f2"));
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hide the system bars unless they are meant to stay visible
        if (hasFocus && (!Methods.modelContainsMarker() || !Methods.isTelevisionMode(this.activity))) {
            // On API 30 and later the WindowInsetsController is used. Older versions fall back to
            // the decor view's flags.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsHelper.prepareWindow(getWindow());
                WindowInsetsController wic = getWindow().getInsetsController();
                if (wic != null) {
                    wic.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.applyBarsBehavior(getWindow().getInsetsController());
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(4098);
                // setSystemUiVisibility replaces the whole flag value, so this second call
                // overrides the first.
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }

    /**
     * Reads the file line by line with the default charset. readLine drops each line terminator,
     * and the same decrypted string is appended after every line, including the last one.
     */
    public static String readFileContents(String filePath) throws IOException {
        FileInputStream fis = new FileInputStream(new File(filePath));
        BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
        StringBuilder contentBuilder = new StringBuilder();
        while (true) {
            String readLine = reader.readLine();
            String line = readLine;
            if (readLine == null) {
                break;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(line);
            stringBuilder.append(StringDecryptor.decrypt("ScKit-bab8138f476f4903252fd22cd280b2ee", "ScKit-397c2dc5de6990f2"));
            contentBuilder.append(stringBuilder.toString());
        }
        reader.close();
        String stringBuilder2 = contentBuilder.toString();
        fis.close();
        return stringBuilder2;
    }
}
