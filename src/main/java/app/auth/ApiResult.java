package app.auth;

/** Answer of the sign-in server's API. */
public abstract class ApiResult {
    public final String correlationId;

    protected ApiResult(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Returns the same value as the public field.
     */
    public String getCorrelationId() {
        return correlationId;
    }
}
