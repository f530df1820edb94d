package app.auth;

import java.util.concurrent.CancellationException;

/** The job element of a context: active until completed or cancelled. */
public interface Job extends Element {
    /**
     * False once the job is completed or cancelled.
     */
    boolean isActive();

    CancellationException getCancellationException();
}
