package app.auth;

/** Receives long values. */
public interface LongReceiver {
    /**
     * A primitive long: never null, never boxed.
     */
    void receive(long value);
}
