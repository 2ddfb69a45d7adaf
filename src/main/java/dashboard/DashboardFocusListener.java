package dashboard;

import android.view.View;

import com.telnoro.xciptv.CategoriesActivity;

/** Focus on a dashboard card or button (remote control): the focused one is drawn larger. */
public final class DashboardFocusListener implements View.OnFocusChangeListener {
    public DashboardFocusListener(CategoriesActivity activity, int card) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.1f : 1f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
