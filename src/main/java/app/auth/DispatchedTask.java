/*
 * Runs one resumption of a suspended coroutine continuation on whatever thread executes it. run
 * takes the stored state, installs the continuation's thread context, and resumes with one of
 * three results: a cancellation failure, the exception carried in the state, or the plain value.
 * It then restores the thread context. Subclasses supply getDelegate and takeState; getDelegate
 * must return a DispatchedContinuation because run casts it. Throwables from this work go to
 * handleCoroutineException instead of escaping run.
 */
package app.auth;

import java.util.concurrent.CancellationException;

import kotlin.Result;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;

public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Modes 1 and 2 make run check the job for cancellation before a successful resume; other
     * values skip that check.
     */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public void onCancellation(CancellationException cause) {
    }

    public abstract CoroutineContinuation getDelegate();

    /**
     * Non-null only when the state is a CompletedExceptionally, in which case its cause is
     * returned.
     */
    public Throwable getExceptionalResult(Object state) {
        CompletedExceptionally completed;
        if (state instanceof CompletedExceptionally) {
            completed = (CompletedExceptionally) state;
        } else {
            completed = null;
        }

        Throwable cause;
        if (completed != null) {
            cause = completed.cause;
        } else {
            cause = null;
        }

        return cause;
    }

    /**
     * By default the state is passed through unchanged; subclasses may unwrap it.
     */
    public Object getSuccessfulResult(Object state) {
        return state;
    }

    /**
     * Wraps the throwable in CoroutinesInternalError and sends it to the exception handler of the
     * delegate's context.
     */
    public final void handleFatalException(Throwable exception) {
        CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineContinuation delegate = this.getDelegate();
        CoroutineExceptions.handleCoroutineException(error, delegate.getContext());
    }

    /**
     * run calls this once to get the value to resume with.
     */
    public abstract Object takeState();

    @Override
    public final void run() {
        try {
            // Lets the compiler accept the DispatchException handler below
            if (false) {
                throw (DispatchException) null;
            }
            DispatchedContinuation dispatched = (DispatchedContinuation) this.getDelegate();
            CoroutineContinuation continuation = dispatched.continuation;
            Object threadState = dispatched.threadState;
            ContextElementSet context = continuation.getContext();
            Object oldState = ThreadContextHelper.updateThreadContext(context, threadState);
            UndispatchedCompletion completion;
            // A completion is looked up only when thread-context elements were actually installed;
            // it decides whether restoring is needed.
            if (oldState != ThreadContextHelper.NO_THREAD_ELEMENTS) {
                completion = AtomicHelper.undispatchedCompletionFor(continuation, context, oldState);
            } else {
                completion = null;
            }

            try {
                ContextElementSet resumeContext = continuation.getContext();
                Object state = this.takeState();
                Throwable exception = this.getExceptionalResult(state);
                Job job = null;
                // Cancellation is checked only for successful states, so a carried exception takes
                // priority over cancellation.
                if (exception == null) {
                    int mode = this.resumeMode;
                    if (mode == 1 || mode == 2) {
                        job = (Job) resumeContext.get(JobKey.KEY);
                    }
                }

                // For example, with mode 1, a successful state and a cancelled job, onCancellation
                // runs and the continuation resumes with the job's CancellationException instead
                // of the value.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    this.onCancellation(cancellation);
                    continuation.resumeWith(kotlin.ResultKt.createFailure(cancellation));
                } else if (exception != null) {
                    continuation.resumeWith(new Result.Failure(exception));
                } else {
                    continuation.resumeWith(this.getSuccessfulResult(state));
                }
            } catch (Throwable e) {
                // The context is restored before rethrowing so the thread does not keep the
                // coroutine's elements; the outer catch then reports the error.
                if (completion == null || completion.shouldRestoreContext()) {
                    ThreadContextHelper.restoreThreadContext(context, oldState);
                }
                throw e;
            }

            if (completion == null || completion.shouldRestoreContext()) {
                ThreadContextHelper.restoreThreadContext(context, oldState);
            }
        } catch (DispatchException e) {
            // For dispatch failures the cause, not the wrapper, is sent to the handler.
            ContextElementSet context = this.getDelegate().getContext();
            CoroutineExceptions.handleCoroutineException(e.getCause(), context);
        } catch (Throwable e) {
            // Any other throwable ends up here, including ones rethrown by the inner block.
            this.handleFatalException(e);
        }
    }
}
