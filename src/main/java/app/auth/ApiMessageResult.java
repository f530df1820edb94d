package app.auth;

/** The server answered with a coded message. */
public final class ApiMessageResult extends ApiResult {
    /**
     * The server's code as a string; no set of values is checked here.
     */
    public final String code;
    public final String message;

    public ApiMessageResult(String correlationId, String code, String message) {
        super(correlationId);
        this.code = code;
        this.message = message;
    }
}
