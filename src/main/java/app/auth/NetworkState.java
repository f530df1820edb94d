package app.auth;

/** The network an event was logged on. */
public final class NetworkState {
    /**
     * NetworkStateEncoder writes both ints as they stand; nothing checks their range.
     */
    public int networkType;
    public int mobileSubtype;
}
