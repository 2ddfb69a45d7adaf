package handlers;

import android.view.View;

import com.telnoro.xciptv.ORPlayerMainActivity;

/** Focus on the TV home's menu list (1): the sidebar expands while the list has focus and collapses when it loses it. */
public final class ListFocusListener implements View.OnFocusChangeListener {
    private final ORPlayerMainActivity activity;
    private final int action;

    public ListFocusListener(ORPlayerMainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (action == 1) {
            if (hasFocus) {
                activity.expandSidebar();
            } else {
                activity.collapseSidebar();
            }
        }
    }
}
