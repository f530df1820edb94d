package app.auth;

/** Atomic operations on a future's state and waiters. */
public abstract class AtomicHelper {
    public abstract void setNext(FutureWaiter waiter, FutureWaiter next);

    public abstract void setThread(FutureWaiter waiter, Thread thread);

    /**
     * Implementations set update only while the field still holds expected, and return whether
     * they did.
     */
    public abstract boolean compareAndSetListeners(FutureState future, FutureListener expected, FutureListener update);

    public abstract boolean compareAndSetValue(FutureState future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(FutureState future, FutureWaiter expected, FutureWaiter update);

    public abstract FutureListener getAndSetListeners(FutureState future);

    public abstract FutureWaiter getAndSetWaiters(FutureState future);

    /** The continuation itself when it restores the thread context on its own, else null. */
    public static UndispatchedCompletion undispatchedCompletionFor(CoroutineContinuation continuation, ContextElementSet context, Object oldState) {
        // context and oldState are unused; only the continuation's own type decides.
        return continuation instanceof UndispatchedCompletion ? (UndispatchedCompletion) continuation : null;
    }
}
