/*
 * Handles the death of a remote service's binder for its owning RemoteServiceManager and then
 * resets that manager's connection. When listenerRef holds nothing, each pending request's task is
 * failed with a RemoteException naming the service. Otherwise the death is handed to
 * BinderDeathCallbacks.
 */
package app.auth;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final RemoteServiceManager owner;

    public BinderDeathListener(RemoteServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        RemoteServiceManager manager = this.owner;
        ServiceLogger logger = manager.logger;
        logger.debug("reportBinderDeath");
        if (manager.listenerRef.get() == null) {
            manager.logger.debug("%s : Binder has died.", manager.serviceName);
            ArrayList requests = manager.pendingRequests;
            int index = 0;

            // Fail every pending request with the binder death
            for(int size = requests.size(); index < size; ++index) {
                PendingRequest request = (PendingRequest) requests.get(index);
                RemoteException exception = new RemoteException(String.valueOf(manager.serviceName).concat(" : Binder has died."));
                TaskCompletionSource completionSource = request.completionSource;
                // Requests without a completion source are skipped, but they are still cleared
                // below.
                if (completionSource != null) {
                    completionSource.trySetException(exception);
                }
            }

            // The list is cleared so failed requests are not kept.
            manager.pendingRequests.clear();
        } else {
            // On this path the pending requests stay in the list.
            BinderDeathCallbacks.onBinderDied();
        }
        // Either way the dead connection is reset, under manager.lock.
        synchronized(manager.lock) {
            manager.resetConnection();
        }
    }
}
