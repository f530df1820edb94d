package app.auth;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** Client of a remote service: counts its running tasks and keeps their completion sources. */
public class ServiceClient extends RemoteServiceManager {
    public final Set pendingTasks = new HashSet();
    public final AtomicInteger connectionCount = new AtomicInteger();

    public ServiceClient(String serviceName) {
        super(serviceName);
    }

    /** Runs the task on the connected service, or keeps it until the service connects. */
    public static void connect(ServiceClient client, ServiceTask task) {
        if (client.service != null) {
            task.execute();
        } else {
            client.pendingRequests.add(task);
        }
    }
}
