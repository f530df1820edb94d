/*
 * Routes superDispatchKeyEvent to the wrapped Dismissable's dispatchKeyEvent and returns its
 * result as the handled flag.
 */
package app.auth;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventHandler {
    public final Dismissable target;

    public KeyEventForwarder(Dismissable dismissable) {
        this.target = dismissable;
    }

    @Override // app.auth.KeyEventHandler
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.target.dispatchKeyEvent(keyEvent);
    }
}
