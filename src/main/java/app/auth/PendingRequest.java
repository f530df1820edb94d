package app.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A request waiting for a service or a frame: its completion source, running task and handle. */
public class PendingRequest {
    public final TaskCompletionSource completionSource;
    /**
     * Both task and handle start null and are set after construction.
     */
    public CancellableTask task;
    public RequestHandle handle;

    public PendingRequest(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
