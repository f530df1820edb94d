package app.auth;

/** Listens to state changes. */
public interface StateListener {
}
