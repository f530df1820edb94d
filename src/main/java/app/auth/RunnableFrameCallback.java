package app.auth;

import android.view.Choreographer;

/** Runs a task when the next frame comes. */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable task;

    public RunnableFrameCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The frame time is ignored. The task runs once for each posting of this callback.
        task.run();
    }
}
