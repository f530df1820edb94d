/*
 * Calls a public no-argument method by name on the target's class and returns its result. Any
 * reflective or runtime failure is logged as a warning and the fallback is returned instead.
 */
package app.auth;

import android.util.Log;

/** Reflective reads of members that may be missing. */
public final class ReflectionHelper {
    public static Object invokeGetter(Object target, String name, Object fallback) {
        try {
            return target.getClass().getMethod(name).invoke(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("ReflectionHelper", "Could not call " + name, e);
            return fallback;
        }
    }
}
