package app.auth;

/** The key an element is found under in a ContextElementSet. */
public interface Key {
}
