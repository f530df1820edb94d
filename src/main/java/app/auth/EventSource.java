package app.auth;

/** Source of events backed by the application settings. */
public final class EventSource implements SourceType {
    public final ApplicationSettings settings;

    /**
     * Keeps the application settings reference it was given.
     */
    public EventSource(ApplicationSettings settings) {
        this.settings = settings;
    }
}
