package multiscreen;

import android.graphics.Color;
import android.view.View;

import com.telnoro.xciptv.MultiScreenActivityEXO;

/** Focus on the layout buttons over the panes (15-18: panes 1-4): the focused pane is tinted. */
public final class NavFocusListener implements View.OnFocusChangeListener {
    public NavFocusListener(MultiScreenActivityEXO activity, int code) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.setBackgroundColor(hasFocus ? 0x40FFFFFF : Color.TRANSPARENT);
    }
}
