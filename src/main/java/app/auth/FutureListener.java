package app.auth;

/** A listener of a future; TOMBSTONE marks a list that takes no more listeners. */
public final class FutureListener {
    /**
     * Compared by identity. Once it is in place, no new listeners may be added.
     */
    public static final FutureListener TOMBSTONE = new FutureListener();
}
