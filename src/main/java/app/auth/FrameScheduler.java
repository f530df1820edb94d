package app.auth;

/** Holds the task that runs on each frame. */
public class FrameScheduler {
    public final Runnable frameTask;

    /**
     * The task is fixed at construction and reused on every frame.
     */
    public FrameScheduler(Runnable frameTask) {
        this.frameTask = frameTask;
    }
}
