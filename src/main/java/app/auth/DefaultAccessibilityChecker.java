package app.auth;

import java.lang.reflect.AccessibleObject;

/** Used where canAccess does not exist: every access counts as allowed. */
public final class DefaultAccessibilityChecker extends AccessibilityChecker {
    @Override
    public boolean canAccess(AccessibleObject obj, Object base) {
        // Always true, because no check is possible without canAccess.
        return true;
    }
}
