package insets;

import android.view.Window;
import android.view.WindowInsetsController;

/** Edge-to-edge windows whose system bars come back on a swipe. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void prepareWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void applyEdgeToEdge(Window window) {
        prepareWindow(window);
    }

    public static void enableEdgeToEdge(Window window) {
        prepareWindow(window);
    }

    public static void prepareInsets(Window window) {
        prepareWindow(window);
    }

    public static void prepare(Window window) {
        prepareWindow(window);
    }

    public static void applyBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void applyBehavior(WindowInsetsController controller) {
        applyBarsBehavior(controller);
    }

    public static void applyInsetsController(WindowInsetsController controller) {
        applyBarsBehavior(controller);
    }

    public static void configureController(WindowInsetsController controller) {
        applyBarsBehavior(controller);
    }

    public static void configureInsetsController(WindowInsetsController controller) {
        applyBarsBehavior(controller);
    }

    public static void hideSystemBars(WindowInsetsController controller) {
        applyBarsBehavior(controller);
    }
}
