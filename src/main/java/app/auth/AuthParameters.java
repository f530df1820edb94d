/*
 * Holds the correlation id and continuation token handed to a sign-in command. Both are stored as
 * given, null included.
 */
package app.auth;

/** Parameters of a sign-in step. */
public final class AuthParameters {
    public final String correlationId;
    public final String continuationToken;

    public AuthParameters(String correlationId, String continuationToken) {
        this.correlationId = correlationId;
        this.continuationToken = continuationToken;
    }

    public String getCorrelationId() {
        return correlationId;
    }
}
