package app.auth;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Runs a task on the background executor and posts the event it returns from the main thread, so
 * a screen that starts the task while it is being built has its subscriber registered by then.
 */
public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final BackgroundExecutor owner;
    public final Callable<?> task;

    public ExecutorRunnable(int kind, BackgroundExecutor owner, Callable<?> task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Object event = task.call();
            if (event != null) {
                new Handler(Looper.getMainLooper()).post(() -> owner.eventBus.post(event));
            }
        } catch (Exception e) {
            AppLog.error("Background task failed", e);
        }
    }
}
