package app.auth;

import kotlin.Result;

public final class ContinuationCanceller extends CompletionNode {
    public final ResumableContinuation continuation;

    public ContinuationCanceller(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean handlesCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        Object obj = UnitValue.INSTANCE;

        continuation.resumeWith(Result.constructor_impl(obj));
    }

}
