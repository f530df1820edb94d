package app.auth;

/** A result sink that can be finished, normally (null) or with a cause. */
public interface TaskSource extends ResultSink {
    /**
     * Returns true only for the call that finished it. A null cause means a normal finish.
     */
    boolean finish(Throwable cause);
}
