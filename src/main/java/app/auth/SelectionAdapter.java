package app.auth;

/** The selection listener of the main screen's navigation; owner is the main activity. */
public final class SelectionAdapter implements SelectionListener {
    public final Object owner;

    public SelectionAdapter(Object owner) {
        // Kept as given; its type is not checked here.
        this.owner = owner;
    }
}
