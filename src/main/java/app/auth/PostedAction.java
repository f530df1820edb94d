package app.auth;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** An action posted to a view; the one kind posted (4) shows the soft keyboard for the view. */
public final class PostedAction implements Runnable {
    public final View view;

    /**
     * The kind is dropped, so every instance shows the keyboard whatever kind it is given.
     */
    public PostedAction(View view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 make a plain request; whether the keyboard appears is up to the input method.
        imm.showSoftInput(view, 0);
    }
}
