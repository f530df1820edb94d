package app.auth;

/** The fields of a future changed by an AtomicHelper. */
public class FutureState {
    /**
     * volatile so that changes made on one thread are seen by readers on other threads.
     */
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile FutureWaiter waiters;
}
