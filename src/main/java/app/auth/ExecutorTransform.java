package app.auth;

/** Turns an executor into the one to use. */
public interface ExecutorTransform {
    /**
     * Returns the executor to use in place of the given one.
     */
    ExecutorHandle transform(ExecutorHandle executor);
}
