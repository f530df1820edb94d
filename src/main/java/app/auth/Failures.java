package app.auth;

/** Throw helpers. */
public final class Failures {
    private Failures() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
