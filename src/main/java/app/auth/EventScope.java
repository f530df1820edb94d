package app.auth;

/** Scope an input event is handled in. */
public interface EventScope {
}
