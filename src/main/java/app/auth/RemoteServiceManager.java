package app.auth;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** A bound remote service: its connection and the requests waiting for it. */
public class RemoteServiceManager {
    public final String serviceName;
    public final ServiceLogger logger;
    /**
     * The connection callbacks hold this while they change service and the waiting requests.
     */
    public final Object lock = new Object();
    public final ArrayList pendingRequests = new ArrayList();
    public final AtomicReference listenerRef = new AtomicReference();
    public IBinder service;

    public RemoteServiceManager(String serviceName) {
        this.serviceName = serviceName;
        this.logger = new ServiceLogger(serviceName);
    }

    /** Drops the connection. */
    public void resetConnection() {
        // Only the binder is dropped. Waiting requests stay, so a later connection still runs
        // them.
        this.service = null;
    }
}
