package app.auth;

/** Takes primitive values and returns itself for chaining. */
public interface ValueSink {
    /**
     * Returns a sink so calls chain, e.g. putIntFluent(1).putLongFluent(2L).
     */
    ValueSink putIntFluent(int i);

    ValueSink putLongFluent(long l);
}
