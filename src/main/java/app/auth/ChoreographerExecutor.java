/*
 * Runs each submitted task on a later frame callback of the held Choreographer, wrapping the
 * runnable so it executes at frame time rather than on the caller's thread immediately.
 */
package app.auth;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.choreographer.postFrameCallback(new RunnableFrameCallback(runnable));
    }
}
