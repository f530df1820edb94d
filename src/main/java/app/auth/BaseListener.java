package app.auth;

/** Base type of listeners. */
public interface BaseListener {
}
