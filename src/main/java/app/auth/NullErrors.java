package app.auth;

/** Failures of a value that must be there. */
public final class NullErrors {
    /**
     * Always throws and never returns, whatever the message is.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
