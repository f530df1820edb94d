package app.auth;

/** The server answered with a warning. */
public final class ApiWarningResult extends ApiResult {
    /**
     * Only the correlation id is kept; no warning text is.
     */
    public ApiWarningResult(String correlationId) {
        super(correlationId);
    }
}
