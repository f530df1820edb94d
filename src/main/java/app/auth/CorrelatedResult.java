package app.auth;

import com.microsoft.identity.common.java.nativeauth.util.ILoggable;

/** A result that carries the correlation id of its request. */
public interface CorrelatedResult extends ILoggable {
    /**
     * The correlation id of the request this result answers.
     */
    String getCorrelationId();
}
