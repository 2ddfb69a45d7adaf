package menu;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Animates a view's width from its current width to the target width (sidebar expand/collapse). */
public final class SidebarAnimation extends Animation {
    private final View view;
    private final int startWidth;
    private final int targetWidth;

    public SidebarAnimation(View view, int targetWidth) {
        this.view = view;
        this.startWidth = view.getWidth();
        this.targetWidth = targetWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().width = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
