package app.auth;

/** Failures of state checks. */
public final class StateErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
