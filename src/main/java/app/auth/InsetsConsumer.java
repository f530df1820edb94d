package app.auth;

import android.view.View;

/** A view padded by the left, right and bottom insets it is given. */
public final class InsetsConsumer {
    public final View view;
    public int leftInset;
    public int rightInset;
    public int bottomInset;

    public InsetsConsumer(View view) {
        this.view = view;
    }

    public void updatePadding() {
        // Keeps the view's top padding; only left, right and bottom take the insets.
        view.setPadding(leftInset, view.getPaddingTop(), rightInset, bottomInset);
    }
}
