/*
 * Holds, exactly as given, the expected code length, where and by which channel the code went, and
 * the correlation id and continuation token for the next call.
 */
package app.auth;

/** A code was sent; the next step needs it and the continuation token. */
public final class CodeRequiredResult implements CommandResult {
    public final int codeLength;
    public final String correlationId;
    public final String continuationToken;
    public final String challengeTargetLabel;
    public final String challengeChannel;

    public CodeRequiredResult(int codeLength, String correlationId, String continuationToken, String challengeTargetLabel, String challengeChannel) {
        this.codeLength = codeLength;
        this.correlationId = correlationId;
        this.continuationToken = continuationToken;
        this.challengeTargetLabel = challengeTargetLabel;
        this.challengeChannel = challengeChannel;
    }
}
