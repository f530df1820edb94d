package app.auth;

/** Holds the listener that billing outcomes are broadcast to. */
public final class ListenerBroadcastManager {
    /**
     * Null until set; only one listener is held, and a new one replaces it.
     */
    public UpdateListener listener;
}
