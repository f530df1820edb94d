package app.auth;

import java.lang.reflect.Type;

/** Type helpers: the shared empty type array and the check that rejects primitive types. */
public final class TaskUtils {
    public static final Type[] EMPTY_TYPES = new Type[0];

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }
}
