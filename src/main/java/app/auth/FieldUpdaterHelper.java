/*
 * Performs atomic operations on a future's fields through five AtomicReferenceFieldUpdater
 * instances supplied by the caller, one per field. The compare-and-set methods retry a failed
 * compareAndSet while the field still equals expected, and return false once the field holds
 * another value. The getAndSet methods swap in a TOMBSTONE marker and return what was there
 * before, so a second call gets TOMBSTONE back.
 */
package app.auth;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterHelper extends AtomicHelper {
    /**
     * The updaters must target fields of the matching classes: thread and next on FutureWaiter,
     * and waiters, listeners and value on FutureState.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public FieldUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setNext(FutureWaiter waiter, FutureWaiter next) {
        // lazySet makes the write ordered, but other threads may not see it immediately.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(FutureWaiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean compareAndSetListeners(FutureState future, FutureListener expected, FutureListener update) {
        // A failed compareAndSet is retried while the field still holds expected; false is
        // returned only when a different value is there.
        while(!this.listenersUpdater.compareAndSet(future, expected, update)) {
            if (this.listenersUpdater.get(future) != expected) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean compareAndSetValue(FutureState future, Object expected, Object update) {
        while(!this.valueUpdater.compareAndSet(future, expected, update)) {
            if (this.valueUpdater.get(future) != expected) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState future, FutureWaiter expected, FutureWaiter update) {
        while(!this.waitersUpdater.compareAndSet(future, expected, update)) {
            if (this.waitersUpdater.get(future) != expected) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final FutureListener getAndSetListeners(FutureState future) {
        // Returns the previous listeners; the field then holds TOMBSTONE.
        return (FutureListener) this.listenersUpdater.getAndSet(future, FutureListener.TOMBSTONE);
    }

    @Override
    public final FutureWaiter getAndSetWaiters(FutureState future) {
        return (FutureWaiter) this.waitersUpdater.getAndSet(future, FutureWaiter.TOMBSTONE);
    }
}
