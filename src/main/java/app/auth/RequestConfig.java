package app.auth;

/** Configuration of one request to the sign-in server. */
public final class RequestConfig {
    /**
     * Stored as given; this class neither creates nor checks it.
     */
    public final String correlationId;

    public RequestConfig(String correlationId) {
        this.correlationId = correlationId;
    }
}
