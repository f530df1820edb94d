package app.auth;

import android.view.View;

import java.util.WeakHashMap;

/** The insets of one View, shared by every composable in it; counts who is using them. */
public final class InsetsHolder {
    /** View to its holder; weak, so a holder goes with its view. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    public final View view;
    /**
     * How many composables use these insets, since one holder is shared across them.
     */
    public int accessors;

    public InsetsHolder(View view) {
        this.view = view;
    }
}
