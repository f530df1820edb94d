package app.auth;

import android.hardware.biometrics.BiometricPrompt;

/** Told how a biometric prompt ended. */
public interface AuthListener {
    void onSuccess(BiometricPrompt.AuthenticationResult result);

    void onError(int errorCode, CharSequence message);

    /**
     * Called for each rejected attempt, which does not close the prompt.
     */
    void onFailure();
}
