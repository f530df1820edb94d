package app.auth;

/** A value restored from its ordinal. */
public class OrdinalValue {
    /**
     * Kept as given; nothing checks that it is a valid ordinal.
     */
    public final int value;

    public OrdinalValue(int value) {
        this.value = value;
    }
}
