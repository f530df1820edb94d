package app.auth;

import java.util.List;

/** A sign-in command failed; the last two arguments (exception, defaults mask) are not kept. */
public final class AuthError implements CommandResult {
    /**
     * No argument is checked, so any of these may be null.
     */
    public final String error;
    public final String errorDescription;
    public final String correlationId;
    public final List errorCodes;

    public AuthError(String error, String errorDescription, String correlationId, List errorCodes, Throwable exception, int defaults) {
        this.error = error;
        this.errorDescription = errorDescription;
        this.correlationId = correlationId;
        this.errorCodes = errorCodes;
    }
}
