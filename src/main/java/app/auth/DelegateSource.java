package app.auth;

/** Source backed by the service settings. */
public final class DelegateSource implements Source {
    public final ServiceSettings settings;

    /**
     * Keeps the settings reference it was given. Nothing is copied.
     */
    public DelegateSource(ServiceSettings settings) {
        this.settings = settings;
    }
}
