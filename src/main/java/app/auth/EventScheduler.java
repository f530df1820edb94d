package app.auth;

/** Schedules the upload of a transport context's events. */
public interface EventScheduler {
    /**
     * Implementations decide how attempt and force affect the upload.
     */
    void schedule(TransportContextEntry context, int attempt, boolean force);
}
