package app.auth;

import androidx.compose.ui.unit.LayoutDirection;

/** The host of a layout pass: gives its layout direction. */
public interface LayoutHost {
    /**
     * Direction the host's items are placed in, left-to-right or right-to-left.
     */
    LayoutDirection getLayoutDirection();
}
