package app.auth;

import com.microsoft.identity.common.java.nativeauth.util.ILoggable;

/** Parameters of a sign-in request, printed sanitized; the int is the generated defaults mask. */
public abstract class RequestParameters implements ILoggable {
    /**
     * This constructor ignores the mask and keeps nothing of it.
     */
    protected RequestParameters(int defaults) {
    }
}
