/*
 * Once the task completes, whether or not it succeeds, removes its source from the client's
 * pending tasks and lowers the client's connection count by one.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** When a task completes, the client forgets its source and counts one task less. */
public final class TaskRemovalListener implements OnCompleteListener {
    public final ServiceClient client;
    public final TaskCompletionSource source;

    public TaskRemovalListener(ServiceClient client, TaskCompletionSource source) {
        this.client = client;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        // Done under client.lock so that both changes happen as one step.
        synchronized (client.lock) {
            client.pendingTasks.remove(source);
            client.connectionCount.decrementAndGet();
        }
    }
}
