package app.auth;

/** Converts a value to another type. */
public interface Converter {
    /**
     * Takes and returns Object, so callers cast the result.
     */
    Object convert(Object o);
}
