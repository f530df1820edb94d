package app.auth;

/** An array that grows as entries are added; starts with the given slots. */
public final class GrowableArray {
    public Object[] content;

    /**
     * The given array is used as is, not copied.
     */
    public GrowableArray(Object[] content) {
        this.content = content;
    }
}
