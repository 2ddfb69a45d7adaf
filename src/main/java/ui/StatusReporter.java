package ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

/** The multi-screen buttons' looks: focus grows a button; icons are swapped. */
public final class StatusReporter {
    private StatusReporter() {
    }

    /** The button grows while it has the focus (codes 0-14, 19-26: the menus' buttons). */
    public static void attachFocusListener(Activity activity, int code, View view) {
        view.setOnFocusChangeListener((v, hasFocus) -> highlight(v, hasFocus));
    }

    public static void highlight(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.15f : 1.0f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static void resetIcon(Activity activity, int drawable, ImageButton button) {
        button.setImageResource(drawable);
    }
}
