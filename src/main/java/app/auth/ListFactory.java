package app.auth;

/** Marks the mutable-list factory. */
public final class ListFactory {
}
