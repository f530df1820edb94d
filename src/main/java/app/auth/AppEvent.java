package app.auth;

/** An app event identified by its type. */
public final class AppEvent {
    /**
     * Any int is accepted; no set of types is checked.
     */
    public final int type;

    public AppEvent(int type) {
        this.type = type;
    }
}
