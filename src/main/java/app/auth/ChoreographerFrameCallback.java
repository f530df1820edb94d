/*
 * Choreographer frame callback that runs its FrameScheduler's frameTask each time doFrame is
 * called, ignoring the frame time.
 */
package app.auth;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final FrameScheduler owner;

    public ChoreographerFrameCallback(FrameScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.owner.frameTask.run();
    }
}
