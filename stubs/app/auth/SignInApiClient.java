// Stand-in for the sign-in server's API client (the server can't be had here): the server is a
// function the host sets, answering each request with an API result.
package app.auth;

import com.microsoft.identity.common.java.exception.ClientException;

import java.util.function.BiFunction;

public class SignInApiClient {
    /** The sign-in server: answers a resend-code request (its config and continuation token). */
    public static BiFunction<RequestConfig, String, ApiResult> server;

    public static RequestConfig buildRequestConfig(AuthParameters parameters) {
        return new RequestConfig(parameters.getCorrelationId());
    }

    public static ApiResult sendResendCodeRequest(RequestConfig config, String continuationToken, String correlationId) throws ClientException {
        if (server == null) {
            throw new ClientException("No sign-in server reachable");
        }
        return server.apply(config, continuationToken);
    }
}
