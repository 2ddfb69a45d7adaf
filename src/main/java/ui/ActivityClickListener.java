package ui;

import android.graphics.Color;
import android.view.View;

import com.telnoro.xciptv.ParentalControlActivity;
import com.telnoro.xciptv.R;

import sckit.runtime.StringDecryptor;

/**
 * The parental screen's two buttons: 0 enables the channels (stores the value the screen shows as
 * enabled), 1 locks them (stores any other value). The status line follows at once, as onCreate
 * shows it.
 */
public final class ActivityClickListener implements View.OnClickListener {
    private final ParentalControlActivity activity;
    private final int type;

    public ActivityClickListener(ParentalControlActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        ParentalControlActivity activity = this.activity;
        String key = StringDecryptor.decrypt("ScKit-112a3335266b1fbdee6149bd252658d8", "ScKit-1fe3af207b3329f4");
        if (type == 0) {
            activity.prefs.edit().putString(key, StringDecryptor.decrypt("ScKit-41dd30d0dc7047d93fcd56b4a06870ac", "ScKit-1fe3af207b3329f4")).apply();
            activity.statusText.setText(activity.getString(R.string.channelenabled));
            activity.statusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("ScKit-2bca5e7c03b0abec6542e0eb96c7ce22", "ScKit-1fe3af207b3329f4")));
        } else {
            activity.prefs.edit().putString(key, "").apply();
            activity.statusText.setText(activity.getString(R.string.channellocked));
            activity.statusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("ScKit-ab42be06ecdda1b6ffd2d67c7b6804a9", "ScKit-1fe3af207b3329f4")));
        }
    }
}
