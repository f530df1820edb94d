package app.auth;

/** Runs when a job completes (or starts cancelling, when it handles cancelling). */
public abstract class CompletionNode {
    public abstract boolean handlesCancelling();

    public abstract void invoke(Throwable cause);
}
