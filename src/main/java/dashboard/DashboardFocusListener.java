package dashboard;

import android.view.View;

import com.telnoro.xciptv.CategoriesActivity;

/** Focus on a dashboard card or button (remote control): the focused one is drawn larger. */
public final class DashboardFocusListener implements View.OnFocusChangeListener {
    private final CategoriesActivity activity;
    private final int card;

    public DashboardFocusListener(CategoriesActivity activity, int card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.1f : 1f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
