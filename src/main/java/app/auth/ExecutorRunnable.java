package app.auth;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/** Runs a task in the background; posts the event it returns from the main thread, once the screen is built. */
public final class ExecutorRunnable implements Runnable {
    private final BackgroundExecutor owner;
    private final Callable<?> task;

    /**
     * kind is not kept.
     */
    public ExecutorRunnable(int kind, BackgroundExecutor owner, Callable<?> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Object event = task.call();
            // Posting through the main looper delivers the event to subscribers on the main
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> owner.eventBus.post(event));
        } catch (Exception e) {
            AppLog.error("Background task failed", e);
        }
    }
}
