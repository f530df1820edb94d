package app.auth;

import com.microsoft.identity.common.java.nativeauth.util.ILoggable;

/** A value holds personal data when its sanitized string differs from the full one. */
public final class PiiChecks {
    public static boolean containsPii(ILoggable value) {
        // When sanitizing changes nothing, both strings match and the value counts as free of
        // personal data.
        return !value.toString().equals(value.toUnsanitizedString());
    }
}
