package app.auth;

/** Connection to the billing service; its outcomes go out through the broadcast manager. */
public final class BillingConnection {
    /**
     * Each connection has its own manager; listeners are not shared between connections.
     */
    public final ListenerBroadcastManager broadcastManager = new ListenerBroadcastManager();
}
