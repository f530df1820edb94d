package app.auth;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/**
 * Checks whether reflective access to an {@link AccessibleObject} is allowed.
 */
public abstract class AccessibilityChecker {
	
	/**
	 * Chosen once when the class loads and never null. It falls back to
	 * DefaultAccessibilityChecker when canAccess cannot be found.
	 */
	public static final AccessibilityChecker checker;
	
	public abstract boolean canAccess(AccessibleObject obj, Object base);
	
	static {
		AccessibilityChecker accessibilityChecker;
		// AccessibleObject.canAccess is only looked up from Java 9 on
		if (JavaVersion.getMajorJavaVersion() < 9) {
			accessibilityChecker = null;
		} else {
			try {
				// Looked up reflectively so this class still loads where the method does not
				// exist.
				Method method = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
				accessibilityChecker = new MethodAccessibilityChecker(method);
			} catch (NoSuchMethodException exception) {
				accessibilityChecker = null;
			}
		}
		checker = accessibilityChecker != null ? accessibilityChecker : new DefaultAccessibilityChecker();
	}
}
