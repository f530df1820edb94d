package app.auth;

import java.util.concurrent.CancellationException;

/** A running job that can be cancelled, with an optional cause. */
public interface JobHandle {
    /**
     * cause may be null for a cancellation without a cause.
     */
    void cancel(CancellationException cause);
}
