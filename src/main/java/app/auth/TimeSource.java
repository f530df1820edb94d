package app.auth;

/** Key of the caller in the per-key value tables: the calling thread's id. */
public final class TimeSource {
    public static long now() {
        // Returns the thread id, which equals TimeConstants.UNSET on the main thread.
        return Thread.currentThread().getId();
    }
}
