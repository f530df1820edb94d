/*
 * A completion node that resumes the held continuation with Unit whenever invoked, ignoring the
 * throwable, and reports that it does not handle cancelling.
 */
package app.auth;

import kotlin.coroutines.Continuation;

public final class ContinuationCanceller extends CompletionNode {
    public final Continuation continuation;

    public ContinuationCanceller(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean handlesCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        continuation.resumeWith(kotlin.Unit.INSTANCE);
    }

}
