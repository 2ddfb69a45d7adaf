package theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnoro.xciptv.util.Config;
import com.telnoro.xciptv.util.Methods;
import com.telnoro.xciptv.util.OTRApp;

import sckit.runtime.StringDecoder;

/**
 * The app's dark theme: the flag Methods.isFlagSet reads (the screens then draw a plain black
 * background). The dashboard's theme button switches it.
 */
public final class ThemeMode {
    // The key and value Methods.isFlagSet compares.
    private static final String KEY = StringDecoder.decode("ScKit-c7d2f890518d5262dd79fcb84b4071b3", "ScKit-d80dbd51a88287bc");
    private static final String ON = StringDecoder.decode("ScKit-3fdd59f26234fe7bceadcc149ba74e08", "ScKit-d80dbd51a88287bc");

    private ThemeMode() {
    }

    public static boolean isActive() {
        return Methods.isFlagSet(OTRApp.instance);
    }

    public static void toggle(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit();
        if (isActive()) {
            editor.remove(KEY);
        } else {
            editor.putString(KEY, ON);
        }
        editor.commit();
    }
}
