package app.auth;

import android.os.Bundle;

/** Told when a screen is minimized, with its saved state. */
public interface MinimizeCallback {
    /**
     * state is the screen's saved state at the moment it was minimized.
     */
    void onMinimized(Bundle state);
}
