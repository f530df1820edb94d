/*
 * Robolectric unit tests that drive small sign-in and platform adapters directly and check what
 * each maps its input to: a resend-code command, sign-up and password value classes, a biometric
 * callback adapter, a PIV signature service and a key event forwarder. The resend-code test swaps
 * server answers through the static SignInApiClient.server hook. It ends with that hook set to
 * null to force the failure path. The other tests share no state and only build their subject,
 * call it and compare the result.
 */
package app.auth;

import static org.junit.Assert.*;

import android.hardware.biometrics.BiometricPrompt;
import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

import com.microsoft.identity.common.java.exception.ClientException;
import com.yubico.yubikit.piv.jca.PivProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void resendCodeMapsServerAnswers() throws Exception {
        // The fake server answers only when the command joins its config's correlationId and the
        // token into "cidt1", so a command that passed other parameters would get null.
        SignInResendCodeCommand command = new SignInResendCodeCommand(new AuthParameters("cid", "t1"), new SignInApiClient());
        // A one-slot array lets the lambda see each later replacement of answer[0], since a lambda
        // may only capture effectively final locals.
        ApiResult[] answer = {new ResendCodeSuccess("cid2", "token2", 6, "a***@b.c", "email")};
        SignInApiClient.server = (config, token) -> (config.correlationId + token).equals("cidt1") ? answer[0] : null;
        CodeRequiredResult code = (CodeRequiredResult) command.execute();
        // The result carries the server's correlation id cid2, not the command's own cid.
        assertEquals("token2 6 cid2", code.continuationToken + " " + code.codeLength + " " + code.correlationId);
        answer[0] = new ApiWarningResult("cid");
        // A warning result with no error text is turned into a generic AuthError rather than a
        // success.
        assertEquals("unexpected_api_result", ((AuthError) command.execute()).error);
        answer[0] = new ApiMessageResult("cid", "code1", "message1");
        assertEquals("code1", ((CodedErrorResult) command.execute()).code);
        answer[0] = new ApiErrorResult("cid3", "invalid_grant", "expired", List.of(55));
        AuthError error = (AuthError) command.execute();
        // Error, correlation id and error codes all pass through unchanged, so the joined string
        // is "invalid_grant cid3 [55]".
        assertEquals("invalid_grant cid3 [55]", error.error + " " + error.correlationId + " " + error.errorCodes);
        SignInApiClient.server = null;
        // With no server the call throws ClientException, and the log check shows the command logs
        // the exception before it leaves execute.
        assertThrows(ClientException.class, command::execute);
        assertTrue(ShadowLog.getLogsForTag("z23").stream().anyMatch(l -> l.msg.endsWith("Exception thrown in signInResendCode")));
    }

    @Test
    public void signUpValuesCompareAndPrintSanitized() {
        // Both instances share one password array, so the equality check holds whether arrays are
        // compared by reference or by content.
        char[] pw = "secret".toCharArray();
        NativeAuthSignUpStartParameters params = new NativeAuthSignUpStartParameters("user", "{}", "client", "oob", "cap", pw);
        NativeAuthSignUpStartParameters same = new NativeAuthSignUpStartParameters("user", "{}", "client", "oob", "cap", pw);
        assertEquals(List.of(params, params.hashCode()), List.of(same, same.hashCode()));
        // Neither printed form contains the username or password, and the sanitized form keeps
        // only clientId.
        assertEquals("NativeAuthRequestSignUpStartRequestParameters(clientId=client)", params.toString());
        assertEquals("NativeAuthRequestSignUpStartRequestParameters(clientId=client, challengeType=oob, capabilities=cap)",
                params.toUnsanitizedString());
        assertTrue(params.containsPii());

        PasswordRequiredDetails details = new PasswordRequiredDetails("cid", "name");
        PasswordRequiredSummary summary = new PasswordRequiredSummary("cid", "name");
        assertNotEquals(details, new PasswordRequiredDetails("cid", "other"));
        // This is the usual two-field hash, 31 times the first field's hash plus the second's, so
        // the name counts even though toString omits it.
        assertEquals(31 * "cid".hashCode() + "name".hashCode(), summary.hashCode());
        assertEquals("PasswordRequired(correlationId=cid)", summary.toString());
        assertFalse(details.containsPii());

        UsernameAlreadyExistsError exists = new UsernameAlreadyExistsError("cid", "user_exists", "taken");
        assertEquals(("cid".hashCode() * 31 + "user_exists".hashCode()) * 31 + "taken".hashCode(), exists.hashCode());
        assertTrue(exists.containsPii());
        assertEquals("UsernameAlreadyExists(correlationId=cid, error=user_exists, errorDescription=taken)", exists.toUnsanitizedString());
        // A request with no printable fields prints empty parentheses.
        assertEquals("ResetPasswordContinueRequest()", new ResetPasswordContinueRequest(0).toString());
    }

    @Test
    public void biometricCallbackReachesListener() {
        List<Object> got = new ArrayList<>();
        // Each BiometricPrompt callback is forwarded to the listener method of the same kind, and
        // the list records the order of arrival.
        BiometricPrompt.AuthenticationCallback callback = BiometricPromptCallbacks.create(new AuthListener() {
            public void onSuccess(BiometricPrompt.AuthenticationResult result) { got.add("success"); }
            public void onError(int errorCode, CharSequence message) { got.add(errorCode + " " + message); }
            public void onFailure() { got.add("failure"); }
        });
        callback.onAuthenticationError(7, "locked");
        callback.onAuthenticationFailed();
        // A null result is passed, so the forwarding path must not dereference the result.
        callback.onAuthenticationSucceeded(null);
        assertEquals(List.of("7 locked", "failure", "success"), got);
    }

    @Test
    public void pivServiceBuildsSignatureBoundToAlias() throws Exception {
        // The fake provider returns alias, a colon and the data as bytes, so the signature shows
        // which alias and which bytes were signed.
        PivProvider provider = new PivProvider((alias, data) -> (alias + ":" + new String(data)).getBytes());
        PivSignatureService service = new PivSignatureService(provider, "SHA256withECDSA", "9a", null);
        assertEquals("Signature SHA256withECDSA", service.getType() + " " + service.getAlgorithm());
        PivEcSignatureSpi spi = (PivEcSignatureSpi) service.newInstance(null);
        // A null key is accepted here, and the signature still uses the alias "9a" fixed when the
        // service was built.
        spi.engineInitSign(null);
        spi.engineUpdate("abc".getBytes(), 0, 3);
        assertEquals("9a:abc", new String(spi.engineSign()));
    }

    @Test
    public void keyEventsReachTargetDispatch() {
        List<KeyEvent> got = new ArrayList<>();
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // A null view and callback are enough, and true comes back because the forwarder's handler
        // returned true from List.add.
        assertTrue(KeyEventDispatcher.dispatchKeyEvent(new KeyEventForwarder(got::add), null, null, event));
        assertEquals(List.of(event), got);
        // When the handler returns false, superDispatchKeyEvent reports the event as not handled.
        assertFalse(new KeyEventForwarder(e -> false).superDispatchKeyEvent(event));
    }
}
