package app.auth;

import android.view.View;

/** Told of the window insets applied to a view; implementers override either of the two names. */
public interface InsetsListener {
    default InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        return onApplyWindowInsets(view, (SystemInsets) insets);
    }

    default SystemInsets onApplyWindowInsets(View view, SystemInsets insets) {
        return (SystemInsets) onApplyInsets(view, insets);
    }
}
