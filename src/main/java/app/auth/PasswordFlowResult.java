package app.auth;

import com.microsoft.identity.common.java.nativeauth.util.ILoggable;

/** Result of a step of the password flow. */
public interface PasswordFlowResult extends ILoggable {
}
