package app.auth;

import java.util.List;

/** A batch of log requests sent to the transport backend in one upload. */
public final class TransportBatch {
    /**
     * TransportBatchEncoder encodes this under the field name "requests".
     */
    public List<LogRecord> requests;
}
