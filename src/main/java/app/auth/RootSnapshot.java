package app.auth;

/** The global snapshot that state is read and written in outside any other. */
public final class RootSnapshot extends Snapshot {
    public RootSnapshot() {
        // The root always takes id 1.
        super(1);
    }
}
