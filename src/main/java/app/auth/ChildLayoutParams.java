package app.auth;

import android.widget.FrameLayout;

/** Layout params of a CoordinatorLayout child: its behavior, if it has one. */
public class ChildLayoutParams extends FrameLayout.LayoutParams {
    /**
     * Null when the child has no behavior.
     */
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
