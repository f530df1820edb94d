/*
 * Adds completion listeners to a FutureTask. Listeners registered before completion are pushed
 * onto a linked list under the list's lock. When the task finishes, done marks the list executed,
 * detaches it, and runs each listener on its executor outside the lock. Listeners added after that
 * point run immediately.
 */
package app.auth;

import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureTask extends FutureTask implements ListenableResult {
    public final ListenerList listeners = new ListenerList();

    public ListenableFutureTask(WorkCallable callable) {
        super(callable);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        ListenerList list = this.listeners;
        list.getClass();
        Preconditions.checkNotNull(runnable, "Runnable was null.");
        Preconditions.checkNotNull(executor, "Executor was null.");
        // Checking executed and pushing happen under the same lock that done uses. A listener is
        // therefore either queued before the list is detached, or sees executed and runs directly.
        synchronized (list) {
            if (!list.executed) {
                ListenerNode previous = list.head;
                ListenerNode node = new ListenerNode();
                node.runnable = runnable;
                node.executor = executor;
                node.next = previous;
                list.head = node;
                return;
            }
        }
        ListenerList.executeListener(runnable, executor);
    }

    @Override
    public final void done() {
        ListenerList list = this.listeners;
        ListenerNode node;
        ListenerNode reversed;
        synchronized (list) {
            // A repeated done call returns here, so queued listeners run at most once.
            if (list.executed) {
                return;
            }
            list.executed = true;
            node = list.head;
            reversed = null;
            list.head = null;
        }
        // Reverse the list so listeners run in the order they were added
        while (node != null) {
            ListenerNode next = (ListenerNode) node.next;
            node.next = reversed;
            reversed = node;
            node = next;
        }
        while (reversed != null) {
            ListenerList.executeListener((Runnable) reversed.runnable, (Executor) reversed.executor);
            reversed = (ListenerNode) reversed.next;
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        long nanos = timeUnit.toNanos(timeout);
        // Timeouts at or below this nanosecond ceiling pass through unchanged. Larger ones are
        // clamped to the ceiling and passed in nanoseconds.
        if (nanos <= 2147483647999999999L) {
            return super.get(timeout, timeUnit);
        }
        return super.get(Math.min(nanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }
}
