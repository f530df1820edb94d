package app.auth;

/** An error with its description. */
public interface ErrorInfo extends CorrelatedResult {
    /**
     * The error itself. Its description comes from getErrorDescription.
     */
    String getError();

    String getErrorDescription();
}
