package app.auth;

/** A continuation resumed through a dispatcher, with the thread state its context installs. */
public class DispatchedContinuation implements CoroutineContinuation {
    public final CoroutineContinuation continuation;
    public final Object threadState;

    /**
     * threadState is only stored. The context and resumes go straight to the wrapped continuation.
     */
    public DispatchedContinuation(CoroutineContinuation continuation, Object threadState) {
        this.continuation = continuation;
        this.threadState = threadState;
    }

    @Override
    public ContextElementSet getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
