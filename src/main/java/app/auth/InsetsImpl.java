package app.auth;

import androidx.core.view.WindowInsetsCompat;

/** The platform insets behind a SystemInsets. */
public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
