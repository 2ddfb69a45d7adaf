package com.telnoro.xciptv.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * The screen's full size in pixels and the UI scale the screens size their panels by: 1.0 on a
 * 1080-pixel-high (1920x1080) screen, in proportion on others.
 */
public class DisplayScaler {
    public final float width;
    public final float height;

    public DisplayScaler(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        width = Math.max(metrics.widthPixels, metrics.heightPixels);
        height = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    public float getScale() {
        return height / 1080f;
    }
}
