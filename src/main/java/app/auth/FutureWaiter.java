package app.auth;

/** A thread waiting for a future; TOMBSTONE marks a list that takes no more waiters. */
public final class FutureWaiter {
    /**
     * Compared by identity. Once it is in place, no new waiters may be added.
     */
    public static final FutureWaiter TOMBSTONE = new FutureWaiter();
    public volatile Thread thread;
    public volatile FutureWaiter next;
}
