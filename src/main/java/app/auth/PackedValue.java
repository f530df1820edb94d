package app.auth;

/** A value packed in a long. */
public class PackedValue {
    /**
     * The raw long, kept as given; this class does no unpacking.
     */
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
