package app.auth;

/** Running work that can be cancelled. */
public interface CancellableTask {
    /**
     * Whether the work had already finished is not reported.
     */
    void cancel();
}
