/*
 * Static helpers that each throw a chosen exception type with a built message. The class also
 * implements an object constructor, a Firebase lifecycle listener and an insets listener.
 */
package app.auth;

import android.graphics.Insets;
import android.view.View;

import com.google.android.gms.internal.ads.zzfjr;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.nimbusds.jose.shaded.gson.internal.ConstructorConstructor;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

public final class WindowInsetsHelper implements ObjectConstructor, FirebaseAppLifecycleListener, InsetsListener {
    public static void preventInstantiation() {
        throw new AssertionError();
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.b();
    }

    public static int getInsetLeft(Insets insets) {
        return insets.left;
    }

    /**
     * The message is message followed by value; for example, (5, "bad size: ") gives "bad size:
     * 5".
     */
    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalArgument(Object value, String prefix, Object suffix) {
        // The message joins prefix, value and suffix, in that order.
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void throwUnsupported(String value) {
        throw new UnsupportedOperationException(value);
    }

    public static void throwRuntime(String value, Throwable other) {
        throw new RuntimeException(value, other);
    }

    /**
     * A format string that does not match its args makes String.format throw its own exception
     * before this one is built.
     */
    public static void throwFormatted(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void throwWrapped(Throwable cause) throws zzfjr {
        throw new zzfjr(cause);
    }

    @Override
    public SystemInsets onApplyWindowInsets(View view, SystemInsets insets) {
        // Padding is cleared on all four sides, and the insets are returned unchanged for further
        // handling.
        view.setPadding(0, 0, 0, 0);
        return insets;
    }
}
