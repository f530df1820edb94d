package app.auth;

/** Something that can be put back into its initial state. */
public interface Resetter {
    /**
     * Afterwards the object must behave as if newly made.
     */
    void reset();
}
