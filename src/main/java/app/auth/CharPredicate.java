package app.auth;

/** Tests a character. */
public interface CharPredicate {
    /**
     * Tests one UTF-16 unit, so a surrogate pair takes two calls.
     */
    boolean matches(char c);
}
