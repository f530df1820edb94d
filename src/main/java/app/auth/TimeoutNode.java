package app.auth;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** A timeout waiting in the watchdog's queue; timedOut() is called when it expires. */
public class TimeoutNode {
    /** Guards the queue; scheduling and taking run with it held. */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static TimeoutQueue queue = new TimeoutQueue();
    /** The watchdog's sentinel; null while no watchdog runs. */
    public static TimeoutNode head;
    /** How long the watchdog waits on an empty queue before it ends. */
    public static long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    /**
     * The same idle period in nanoseconds: 60 s gives 60,000,000,000 ns. A later change to
     * idleTimeoutMillis doesn't update this value.
     */
    public static long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);

    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadline;
    /**
     * The queue compares this by difference, so ordering survives long overflow.
     */
    public long timeoutAt;
    /** Slot in the queue's heap, 0 when not queued. */
    public int index;
    /** 2 once timed out. */
    public int state;

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        // Callers must check hasDeadline first, or this throws.
        return deadline;
    }

    /** Called on the watchdog thread when this timeout expires. */
    public void timedOut() {
    }
}
