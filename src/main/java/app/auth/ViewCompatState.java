package app.auth;

import java.util.WeakHashMap;

/** Property animators kept per view. */
public final class ViewCompatState {
    /**
     * Weak keys let an entry go once its view is collected; unsynchronized.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();
}
