/*
 * Forwards each biometric prompt callback to the matching AuthListener method, passing the result,
 * the error code and message, or nothing.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

/** Passes a biometric prompt's outcome on to a listener. */
public final class AuthCallbackAdapter extends BiometricPrompt.AuthenticationCallback {
    public final AuthListener listener;

    public AuthCallbackAdapter(AuthListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        listener.onSuccess(result);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence message) {
        listener.onError(errorCode, message);
    }

    @Override
    public void onAuthenticationFailed() {
        // A rejected attempt, such as an unrecognised fingerprint. Unlike an error, it does not
        // end the prompt.
        listener.onFailure();
    }
}
