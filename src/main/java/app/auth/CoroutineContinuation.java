package app.auth;

/** A continuation resumed with a result (a value or a kotlin.Result failure) in its context. */
public interface CoroutineContinuation {
    ContextElementSet getContext();

    /**
     * result is either the value itself or a kotlin.Result failure.
     */
    void resumeWith(Object result);
}
