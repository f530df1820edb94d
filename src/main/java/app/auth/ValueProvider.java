package app.auth;

/** Provides a value on request. */
public interface ValueProvider {
    /**
     * Returns plain Object; the caller casts it to the expected type.
     */
    Object provide();
}
