package app.auth;

import java.io.IOException;

/** Converts a response body to a value. */
public interface BodyConverter {
    /**
     * IOException reports a body that cannot be read or converted.
     */
    Object convert(Object body) throws IOException;
}
