package app.auth;

import com.microsoft.identity.common.java.nativeauth.util.ILoggable;

/** An error result of a sign-in flow; the int and marker are the generated defaults arguments. */
public abstract class ErrorResult implements ILoggable {
    /**
     * All three arguments are ignored here.
     */
    protected ErrorResult(String correlationId, int defaults, Object marker) {
    }
}
