package app.auth;

/** Takes long values. */
public interface LongSink {
    /**
     * Takes an unboxed long, so null cannot be passed.
     */
    void accept(long value);
}
