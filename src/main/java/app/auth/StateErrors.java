package app.auth;

/** Failures of a state that should never be. */
public final class StateErrors {
    public static void fail(String message) {
        // Always throws IllegalStateException, the same as StateChecks.fail.
        throw new IllegalStateException(message);
    }
}
