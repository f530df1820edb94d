/*
 * Wraps an AuthListener in an AuthCallbackAdapter, which create returns as a BiometricPrompt
 * authentication callback.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptCallbacks {
    public static BiometricPrompt.AuthenticationCallback create(AuthListener listener) {
        return new AuthCallbackAdapter(listener);
    }
}
