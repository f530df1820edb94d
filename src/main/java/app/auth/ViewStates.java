package app.auth;

import java.util.WeakHashMap;

/** Per-view state, weakly keyed by view. */
public final class ViewStates {
    /**
     * Weak keys drop a view's state once the view is collected; unsynchronized.
     */
    public static final WeakHashMap registry = new WeakHashMap();
}
