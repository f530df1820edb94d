package app.auth;

import android.view.View;

/** Receives the window insets applied to a view; implementers use either name, each calls the other. */
public interface InsetsListener {
    default InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        return onApplyWindowInsets(view, (SystemInsets) insets);
    }

    default SystemInsets onApplyWindowInsets(View view, SystemInsets insets) {
        return (SystemInsets) onApplyInsets(view, insets);
    }
}
