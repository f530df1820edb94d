package app.auth;

/** An entry waiting in a growable array. */
public final class PendingEntry {
}
