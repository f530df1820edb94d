package app.auth;

import androidx.compose.ui.unit.LayoutDirection;

/** Where a layout pass places its items. */
public interface LayoutScope {
    /**
     * Called by ItemLayouter.layout with its arguments unchanged.
     */
    void place(LayoutItem item, LayoutParams params, LayoutDirection direction, int first, int second, float scale);
}
