package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** Client of a remote service: counts its running tasks and keeps their completion sources. */
public class ServiceClient extends RemoteServiceManager implements ServiceConnection {
    public final Set pendingTasks = new HashSet();
    public final AtomicInteger connectionCount = new AtomicInteger();
    /** The Intent that binds the service. */
    public final Intent serviceIntent;
    /**
     * Set on the first bind, so later kept tasks wait instead of binding again.
     */
    private boolean binding;

    public ServiceClient(String serviceName, Intent serviceIntent) {
        super(serviceName);
        this.serviceIntent = serviceIntent;
    }

    /** Runs the task on the connected service, or keeps it until the service connects; the first kept task binds. */
    public static void connect(ServiceClient client, ServiceTask task) {
        // Already connected, so the task runs at once and is never kept.
        if (client.service != null) {
            task.execute();
        } else {
            client.pendingRequests.add(task);
            if (!client.binding) {
                client.binding = true;
                AppContext.appContext.bindService(client.serviceIntent, client, Context.BIND_AUTO_CREATE);
            }
        }
    }

    /** Keeps the binder, watches for its death and runs the kept tasks in order. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (lock) {
            // Set before the kept tasks run, since they may use the binder.
            service = binder;
            try {
                binder.linkToDeath(new BinderDeathListener(this), 0);
            } catch (RemoteException e) {
                // A failed death link is only logged, and the kept tasks still run.
                logger.debug("linkToDeath failed");
            }
            // Copied and cleared before running, so each kept task runs once.
            ArrayList tasks = new ArrayList(pendingRequests);
            pendingRequests.clear();
            for (Object task : tasks) {
                ((ServiceTask) task).execute();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (lock) {
            // Done under the lock, so it never interleaves with running the kept tasks.
            resetConnection();
        }
    }
}
