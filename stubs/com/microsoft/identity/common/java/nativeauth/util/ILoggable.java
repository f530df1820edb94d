// Stand-in for the identity library's loggable type (not served): toString is sanitized, toUnsanitizedString full.
package com.microsoft.identity.common.java.nativeauth.util;

public interface ILoggable {
    String toUnsanitizedString();

    default boolean containsPii() {
        return !toString().equals(toUnsanitizedString());
    }
}
