package app.auth;

import com.microsoft.identity.common.java.nativeauth.util.ILoggable;

/** A sign-in request, printed sanitized; the int is the generated defaults mask. */
public abstract class SanitizableRequest implements ILoggable {
    /**
     * The mask is ignored here and nothing of it is kept.
     */
    protected SanitizableRequest(int defaults) {
    }
}
