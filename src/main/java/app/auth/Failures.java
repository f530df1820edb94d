package app.auth;

/** Throw helpers for failed state checks. */
public final class Failures {
    public static void raise(Object subject, String prefix, String suffix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }
}
