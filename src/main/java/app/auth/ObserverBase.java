package app.auth;

/** Base type of observers. */
public interface ObserverBase {
}
