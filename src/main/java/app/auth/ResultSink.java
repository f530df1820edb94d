package app.auth;

/** Takes results as they come. */
public interface ResultSink {
    /**
     * False means the value was not taken, and the caller decides what happens next.
     */
    boolean offer(Object value);
}
