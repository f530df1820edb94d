package app.auth;

/** An encoding of stored transport events. */
public final class EventEncoding {
    public final String name;

    /**
     * The name is stored as given. Null or empty is not rejected.
     */
    public EventEncoding(String name) {
        this.name = name;
    }
}
