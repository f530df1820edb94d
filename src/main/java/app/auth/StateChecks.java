package app.auth;

/** Throw helper for broken state rules. */
public final class StateChecks {
    public static void fail(String message) {
        // Always throws, so callers never continue past this call.
        throw new IllegalStateException(message);
    }
}
