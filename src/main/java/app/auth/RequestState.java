package app.auth;

/** State of a request that others wait on; dispatch wakes them. */
public class RequestState {
    public boolean cancelled;
    public boolean active;

    /**
     * Wakes every waiter, and each waiter must recheck cancelled and active itself.
     */
    public synchronized void dispatch() {
        notifyAll();
    }
}
