package app.auth;

/** Work run inside the event store's critical section. */
public interface GuardedTask {
    /**
     * Called while the store's critical section is held. The result is untyped.
     */
    Object rescheduleEvents();
}
