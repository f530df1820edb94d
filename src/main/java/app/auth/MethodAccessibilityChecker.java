/*
 * Checks access by invoking a reflected canAccess method on the object with base as argument; any
 * reflection failure, failed cast or null result becomes a RuntimeException.
 */
package app.auth;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/** Answers through AccessibleObject.canAccess, looked up by reflection. */
public final class MethodAccessibilityChecker extends AccessibilityChecker {
    public final Method method;

    public MethodAccessibilityChecker(Method method) {
        this.method = method;
    }

    @Override
    public boolean canAccess(AccessibleObject obj, Object base) {
        try {
            return (Boolean) method.invoke(obj, base);
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
