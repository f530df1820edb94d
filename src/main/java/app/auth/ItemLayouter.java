package app.auth;

import androidx.compose.ui.unit.LayoutDirection;

/** Lays out one item with its parameters in a scope. */
public final class ItemLayouter {
    private ItemLayouter() {
    }

    /**
     * Only forwards to scope.place, arguments unchanged and in the same order.
     */
    public static void layout(LayoutScope scope, LayoutItem item, LayoutParams params, LayoutDirection direction, int first, int second, float scale) {
        scope.place(item, params, direction, first, second, scale);
    }
}
