package androidx.activity;

import com.telnoro.xciptv.CategoriesActivity;

/** The app's runnables, by number. 21: the dashboard's periodic content-update check. */
public final class b_2 implements Runnable {
    private final Object owner;
    private final int action;

    public b_2(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 21) {
            ((CategoriesActivity) owner).checkUpdateInterval();
        }
    }
}
