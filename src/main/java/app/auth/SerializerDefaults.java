/*
 * Holds one shared zero-length ValueSerializer array so callers need not allocate empty ones.
 */
package app.auth;

/** Shared serializer constants. */
public final class SerializerDefaults {
    public static final ValueSerializer[] EMPTY_ARRAY = new ValueSerializer[0];
}
