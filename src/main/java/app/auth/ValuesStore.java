package app.auth;

/** A store of values kept for a composition; it enters the composition once. */
public final class ValuesStore {
    /**
     * Plain fields with no synchronization; nothing in this class sets them.
     */
    public boolean disposed;
    public boolean entered;

    public void onEnter() {
        // A new store holds no values to bring back.
    }
}
