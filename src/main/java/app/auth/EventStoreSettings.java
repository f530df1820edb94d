package app.auth;

/** Settings of the transport event store. */
public final class EventStoreSettings {
    public final long maxEventAge;

    /**
     * Stored as given. Zero or negative values are not rejected.
     */
    public EventStoreSettings(long maxEventAge) {
        this.maxEventAge = maxEventAge;
    }
}
