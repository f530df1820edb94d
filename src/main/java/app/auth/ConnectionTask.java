/*
 * Runs a connection request against a shared service client: under the client's lock it registers
 * a completion source as pending, arranges for its removal when that task completes, bumps the
 * connection counter and asks the client to connect with the delegate.
 */
package app.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionTask extends ServiceTask {
    public final TaskCompletionSource completionSource;
    public final ServiceTask delegate;
    public final ServiceClient client;

    /**
     * diffSource goes to the superclass. completionSource is the one registered with the client.
     */
    public ConnectionTask(ServiceClient client, TaskCompletionSource diffSource, TaskCompletionSource completionSource, ServiceTask delegate) {
        super(diffSource);
        this.completionSource = completionSource;
        this.delegate = delegate;
        this.client = client;
    }

    @Override
    public final void execute() {
        synchronized (this.client.lock) {
            final ServiceClient serviceClient = this.client;
            TaskCompletionSource completionSource = this.completionSource;
            serviceClient.pendingTasks.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new TaskRemovalListener(serviceClient, completionSource));
            // getAndIncrement returns the previous count, so the message is logged only when a
            // connection was already counted; connect still runs in every case.
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.info("Already connected to the service.");
            }
            ServiceClient.connect(this.client, this.delegate);
        }
    }
}
