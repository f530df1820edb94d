package app.auth;

/** A value restored from its index. */
public class IndexValue {
    /**
     * The index itself; nothing else is kept.
     */
    public final int value;

    public IndexValue(int value) {
        this.value = value;
    }
}
