package app.auth;

import androidx.core.view.KeyEventDispatcher;

/** Handles key events before the window does (superDispatchKeyEvent). */
public interface KeyEventHandler extends KeyEventDispatcher.Component {
}
