package app.auth;

/** A resource that is closed when no longer used. */
public interface ClosableResource {
    /**
     * Declares no checked exception, so callers need no try block.
     */
    void close();
}
