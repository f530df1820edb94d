package app.auth;

/** Called with long values. */
public interface LongCallback {
    /**
     * Takes a primitive long, so there is no boxing and no null.
     */
    void onValue(long value);
}
