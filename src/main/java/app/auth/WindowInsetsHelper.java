package app.auth;

import android.graphics.Insets;
import android.view.View;

import com.google.android.gms.internal.ads.zzfjr;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.nimbusds.jose.shaded.gson.internal.ConstructorConstructor;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

public final class WindowInsetsHelper implements ObjectConstructor, FirebaseAppLifecycleListener, InsetsListener {
    /**
     * Always throws.
     */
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

    public static void throwIllegalState(Object value, String message) {
        // The message is message followed by value.
        throw new IllegalStateException((message + value).toString());
    }

    public static void throwIllegalArgument(Object t, String suffix, Object msg) {
        // The message joins suffix, t and msg, in that order.
        String message = (suffix + t + msg).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwUnsupported(String value) {
        throw new UnsupportedOperationException(value);
    }

    public static void throwRuntime(String value, Throwable other) {
        throw new RuntimeException(value, other);
    }

    public static void throwFormatted(String format, Object[] args) {
        // A format that doesn't match args throws IllegalFormatException here, before the
        // IllegalArgumentException.
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void throwWrapped(Throwable p) throws zzfjr {
        throw new zzfjr(p);
    }

    /**
     * Sets all four paddings to 0 and returns insets unchanged.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        int finalPadding;
        finalPadding = 0;
        view.setPadding(finalPadding, finalPadding, finalPadding, finalPadding);
        return insets;
    }
}
