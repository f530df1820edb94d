/*
 * Wraps a Reader as a closeable body; charStream returns that same reader every time, and closing
 * the body closes it.
 */
package app.auth;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/** A response body read as characters. */
public class HttpBody implements Closeable {
    private final Reader reader;

    public HttpBody(Reader reader) {
        this.reader = reader;
    }

    public Reader charStream() {
        return reader;
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
