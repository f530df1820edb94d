package app.auth;

/** The table with no entries. */
public final class EmptyState {
    /**
     * One shared instance, with zero-length key and value arrays.
     */
    public static final KeyedValueTable INSTANCE = new KeyedValueTable(new long[0], new Object[0]);
}
