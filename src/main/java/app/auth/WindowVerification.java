/*
 * Holds one shared verification mode, fixed at QUIET.
 */
package app.auth;

import androidx.window.core.VerificationMode;

public abstract class WindowVerification {
    public static final VerificationMode verificationMode = VerificationMode.QUIET;

}
