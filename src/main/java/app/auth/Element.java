package app.auth;

/** One element of a context element set. */
public interface Element {
}
