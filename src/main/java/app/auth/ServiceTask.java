package app.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A request that runs once its service is connected. */
public abstract class ServiceTask extends PendingRequest {
    public ServiceTask(TaskCompletionSource completionSource) {
        super(completionSource);
    }

    /**
     * Called once the service is connected, either at once or from the kept list.
     */
    public abstract void execute();
}
