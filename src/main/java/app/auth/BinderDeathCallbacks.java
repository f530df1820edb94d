package app.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Callbacks run when a remote binder dies while a death listener is registered. */
public final class BinderDeathCallbacks {
    /**
     * Copy-on-write, so callbacks can be added or removed while onBinderDied loops over them.
     */
    public static final List<Runnable> callbacks = new CopyOnWriteArrayList<>();

    public static void onBinderDied() {
        for (Runnable callback : callbacks) {
            // A callback that throws stops the ones after it.
            callback.run();
        }
    }
}
