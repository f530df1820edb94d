package app.auth;

import android.view.KeyEvent;

/** A dismissable window that dispatches key events. */
public interface Dismissable {
    /**
     * Returns true when the event was handled.
     */
    boolean dispatchKeyEvent(KeyEvent event);
}
