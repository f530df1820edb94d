package app.auth;

/** A completion that may restore the thread context itself; false leaves the restore to it. */
public interface UndispatchedCompletion {
    boolean shouldRestoreContext();
}
