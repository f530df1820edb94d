package app.auth;

/** Receives values of one kind. */
public interface ValueReceiver {
}
