package app.auth;

import java.lang.reflect.Type;

/** Reports a type that can't be constructed. */
public final class TypeErrors {
    public static void reportInvalidType(Type type, String message) {
        // Only logs, and the caller continues. The type's text follows the message directly.
        AppLog.error(message + type);
    }
}
