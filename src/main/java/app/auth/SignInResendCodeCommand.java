/*
 * Sends a sign-in resend-code request and turns the API reply into a command result. execute()
 * builds a request config from the stored parameters and passes the continuation token and
 * correlation id to SignInApiClient. A success becomes a CodeRequiredResult. Warning or unknown
 * replies become an unexpected_api_result AuthError. A message reply becomes a CodedErrorResult,
 * and an error reply becomes an AuthError that carries its error codes. Any exception is logged
 * with the correlation id and rethrown.
 */
package app.auth;

import com.microsoft.identity.common.java.exception.ClientException;
import com.microsoft.identity.common.java.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SignInResendCodeCommand extends BaseCommand {
    public final AuthParameters parameters;
    public final SignInApiClient client;

    public SignInResendCodeCommand(AuthParameters authParameters, SignInApiClient signInApiClient) {
        super(authParameters, signInApiClient, "213");
        this.parameters = authParameters;
        this.client = signInApiClient;
    }

    @Override
    public final Object execute() throws ClientException, UnsupportedEncodingException, MalformedURLException {
        AuthParameters parameters = this.parameters;
        Logger.info("cm4", parameters.getCorrelationId(), "cm4".concat(".execute"));
        this.client.getClass();
        Logger.info("z23", parameters.getCorrelationId(), "z23".concat(".signInResendCode"));
        CommandResult result;
        try {
            RequestConfig requestConfig = SignInApiClient.buildRequestConfig(parameters);
            String continuationToken = parameters.continuationToken;
            // getClass() throws NullPointerException on a null value, so a missing token or
            // correlation id fails before the request is sent, and the catch logs it.
            continuationToken.getClass();
            String correlationId = parameters.getCorrelationId();
            correlationId.getClass();
            ApiResult apiResult = SignInApiClient.sendResendCodeRequest(requestConfig, continuationToken, correlationId);
            if (apiResult instanceof ResendCodeSuccess) {
                String token = ((ResendCodeSuccess) apiResult).continuationToken;
                int codeLength = ((ResendCodeSuccess) apiResult).codeLength;
                String targetLabel = ((ResendCodeSuccess) apiResult).challengeTargetLabel;
                String channel = ((ResendCodeSuccess) apiResult).challengeChannel;
                String resultCorrelationId = ((ResendCodeSuccess) apiResult).correlationId;
                // The constructor takes code length first, then correlation id, token, target
                // label and channel, which differs from the order in which they are read above.
                result = new CodeRequiredResult(codeLength, resultCorrelationId, token, targetLabel, channel);
            } else if (apiResult instanceof ApiWarningResult ? true : apiResult instanceof ApiUnknownResult) {
                // Warning and unknown replies share this branch and become one error that keeps
                // the reply's own correlation id.
                Logger.warnWithObject("z23", apiResult.getCorrelationId(), "Unexpected result: ", apiResult);
                result = new AuthError("unexpected_api_result", "API returned unexpected result: " + apiResult,
                        apiResult.getCorrelationId(), null, null, 52);
            } else if (apiResult instanceof ApiMessageResult) {
                result = new CodedErrorResult(((ApiMessageResult) apiResult).code, ((ApiMessageResult) apiResult).message);
            } else {
                // A reply type that matches no branch throws NoWhenBranchMatchedException, which
                // the catch then logs and rethrows.
                if (!(apiResult instanceof ApiErrorResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Unlike the unexpected-result warning, this log call passes no correlation id.
                Logger.warnWithObject("z23", "Unexpected result: ", apiResult);
                String error = ((ApiErrorResult) apiResult).error;
                String errorDescription = ((ApiErrorResult) apiResult).errorDescription;
                List errorCodes = ((ApiErrorResult) apiResult).errorCodes;
                String errorCorrelationId = ((ApiErrorResult) apiResult).correlationId;
                result = new AuthError(error, errorDescription, errorCorrelationId, errorCodes, null, 36);
            }
        } catch (Exception e) {
            Logger.error("z23", parameters.getCorrelationId(), "Exception thrown in signInResendCode", e);
            // The original exception is rethrown unchanged, so callers see the same type after it
            // has been logged.
            throw e;
        }
        Logger.infoWithObject("cm4", parameters.getCorrelationId(), "Returning result: ", result);
        return result;
    }
}
