package app.auth;

/** Handle of a pending request to its state. */
public final class RequestHandle {
    /**
     * Null until set, and this class puts no type on it.
     */
    public Object state;
}
