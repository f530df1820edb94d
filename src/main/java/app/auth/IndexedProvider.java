package app.auth;

/** Gives the item at an index. */
public interface IndexedProvider {
    /**
     * Which values of i are valid is up to the implementer.
     */
    IndexedItem get(int i);
}
