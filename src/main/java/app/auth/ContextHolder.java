package app.auth;

/** Holds the application and service settings that sources are built from. */
public final class ContextHolder {
    public final Object applicationSettings;
    public final Object serviceSettings;

    /**
     * Both settings are untyped, so users cast them to the types they expect.
     */
    public ContextHolder(Object applicationSettings, Object serviceSettings) {
        this.applicationSettings = applicationSettings;
        this.serviceSettings = serviceSettings;
    }
}
