package app.auth;

/** One element of a ContextElementSet. */
public interface Element {
}
