package app.auth;

import java.io.Closeable;

import okio.Timeout;

/** A source or sink of bytes with a timeout. */
public interface StreamEndpoint extends Closeable {
    /**
     * The timeout that bounds this endpoint's reads or writes.
     */
    Timeout timeout();
}
