package app.auth;

/** The client that sends log requests. */
public final class ClientSummary {
    public int clientType;
    /**
     * Null until set; the encoder passes it on as it is.
     */
    public DeviceInfo device;
}
