package app.auth;

/** The server's answer was not understood. */
public final class ApiUnknownResult extends ApiResult {
    /**
     * Only the correlation id is kept; the unparsed answer is not.
     */
    public ApiUnknownResult(String correlationId) {
        super(correlationId);
    }
}
