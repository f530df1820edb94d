package app.auth;

/** A request waiting for its result: its completion source, its running task and its handle. */
public class PendingRequest {
    public com.google.android.gms.tasks.TaskCompletionSource completionSource;
    public CancellableTask task;
    public RequestHandle handle;
}
