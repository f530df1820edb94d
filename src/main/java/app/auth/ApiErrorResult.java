/*
 * Holds an error answer's correlation id, error, description and error-code list, each stored as
 * given with no checks.
 */
package app.auth;

import java.util.List;

/** The server answered with an error. */
public final class ApiErrorResult extends ApiResult {
    public final String error;
    public final String errorDescription;
    public final List errorCodes;

    public ApiErrorResult(String correlationId, String error, String errorDescription, List errorCodes) {
        super(correlationId);
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorCodes = errorCodes;
    }
}
