package app.auth;

import android.view.View;

/** Told of the window insets applied to a view. */
public interface InsetsListener {
    /**
     * The returned insets are the result and may differ from those given.
     */
    SystemInsets onApplyWindowInsets(View view, SystemInsets insets);
}
