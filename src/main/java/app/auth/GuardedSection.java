package app.auth;

/** Work run inside the event store's critical section. */
public interface GuardedSection {
    /**
     * Called while the critical section is held. It may return null.
     */
    Object execute();
}
