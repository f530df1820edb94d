package app.auth;

/** A value that is set later. */
public class PendingValue {
    /**
     * Null until set, so readers must handle the unset case.
     */
    public Object value;
}
