package focus;

import android.app.Activity;
import android.view.View;

/** Focus on a menu button (2: the multi-screen's first pane menu button): the button grows. */
public final class FocusListener implements View.OnFocusChangeListener {
    public FocusListener(Activity activity, int code) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ui.StatusReporter.highlight(view, hasFocus);
    }
}
