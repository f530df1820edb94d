package app.auth;

/** Default value given where none was provided. */
public final class DefaultHolder {
    /**
     * A unique sentinel: compare by identity to tell "none provided" from a provided value.
     */
    public static final Object VALUE = new Object();
}
