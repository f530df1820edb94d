package app.auth;

/** Throw helper for rejected arguments. */
public final class ArgumentChecks {
    /**
     * Never returns; the exception carries no message.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}
