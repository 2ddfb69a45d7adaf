package compat;

import android.view.WindowManager;

/** Lets a window draw into the display cutout area on the short edges. */
public final class DisplayCutoutHelper {
    private DisplayCutoutHelper() {
    }

    public static void apply(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        apply(params);
    }

    public static void applyDisplayCutoutMode(WindowManager.LayoutParams params) {
        apply(params);
    }

    public static void setCutoutMode(WindowManager.LayoutParams params) {
        apply(params);
    }

    public static void update(WindowManager.LayoutParams params) {
        apply(params);
    }
}
