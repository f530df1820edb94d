/*
 * Measures the span its visible children cover, from the smallest left or top edge to the largest
 * right or bottom edge.
 */
package app.auth;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A tab whose content (its visible children) can be narrower than the tab. */
public class TabItemView extends FrameLayout {
    public TabItemView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        return extent(true);
    }

    public int getContentHeight() {
        return extent(false);
    }

    private int extent(boolean horizontal) {
        int start = Integer.MAX_VALUE;
        int end = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                start = Math.min(start, horizontal ? child.getLeft() : child.getTop());
                end = Math.max(end, horizontal ? child.getRight() : child.getBottom());
            }
        }
        // With no visible child, start stays MAX_VALUE and end MIN_VALUE, so 0 is returned.
        // Children spanning 10..40 and 30..70 give 60.
        return end > start ? end - start : 0;
    }
}
