/*
 * Carries the server's reply to a resend-code request: the token that continues the flow, the
 * expected code length, and the label and channel of where the code went. The correlation id is
 * passed to ApiResult.
 */
package app.auth;

/** The server sent a new code. */
public final class ResendCodeSuccess extends ApiResult {
    public final String continuationToken;
    public final int codeLength;
    public final String challengeTargetLabel;
    public final String challengeChannel;

    public ResendCodeSuccess(String correlationId, String continuationToken, int codeLength, String challengeTargetLabel, String challengeChannel) {
        super(correlationId);
        this.continuationToken = continuationToken;
        this.codeLength = codeLength;
        this.challengeTargetLabel = challengeTargetLabel;
        this.challengeChannel = challengeChannel;
    }
}
