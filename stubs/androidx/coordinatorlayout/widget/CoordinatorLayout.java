// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: the app's code sets its minified
// last-insets (x) and draw-status-bar-background (y) fields, which the real class keeps private.
// Here it is a FrameLayout whose app bars are laid out and offset by their own behavior (collapse
// and expand), with the views below an app bar following its bottom edge.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CoordinatorLayout extends FrameLayout {
    /** The window insets last applied. */
    public Object x;
    /** Whether the status bar background is drawn (the last insets had a top inset). */
    public boolean y;
    private final HashMap<View, AppBarLayout.Behavior> behaviors = new HashMap<>();

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AppBarLayout) {
                AppBarLayout bar = (AppBarLayout) getChildAt(i);
                behaviors.computeIfAbsent(bar, v -> (AppBarLayout.Behavior) bar.getBehavior()).onLayoutChild(this, bar, getLayoutDirection());
                dispatchDependentViewsChanged(bar);
            }
        }
    }

    /** A behavior lays out its child here: onLayout has placed it already. */
    public void onLayoutChild(View child, int layoutDirection) {
    }

    /** The views whose behavior depends on the child: none are tracked. */
    public List<View> getDependents(View child) {
        return Collections.emptyList();
    }

    /** Moves the views that are not app bars nor at the bottom to start at the app bar's bottom edge. */
    public void dispatchDependentViewsChanged(View bar) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (!(child instanceof AppBarLayout) && gravity != Gravity.BOTTOM) {
                child.offsetTopAndBottom(bar.getBottom() - child.getTop());
            }
        }
    }
}
