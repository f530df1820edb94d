package app.auth;

/** Marks a callback of the event transport. */
public interface EventCallback {
}
