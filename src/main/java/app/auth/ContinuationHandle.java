package app.auth;

import kotlin.coroutines.Continuation;

/** A coroutine continuation that can also be cancelled. */
public interface ContinuationHandle extends Continuation<Object> {
    /**
     * Cancels the continuation, with cause given as the reason.
     */
    boolean cancel(Throwable cause);
}
