package app.auth;

/** The key an element of a context element set is found by. */
public interface Key {
}
