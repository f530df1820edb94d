package app.auth;

import android.widget.TextView;

/** Sets a text view's start and end drawables. */
public final class ViewDecor {
    public static void setStartAndEndDrawables(TextView view, int start, int end) {
        // 0 leaves top and bottom empty; start and end follow layout direction.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, end, 0);
    }
}
