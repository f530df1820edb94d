package app.auth;

/** Tells whether two values match. */
public interface Matcher {
    /**
     * Argument order may matter; the implementer decides whether matching is symmetric.
     */
    boolean matches(Object first, Object second);
}
