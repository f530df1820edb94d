package app.auth;

/** Two floats packed in one long (first in the high bits). */
public class FloatPair {
    public final long packed;

    /**
     * The first float's raw bits are in the high 32 bits, the second's in the low 32.
     */
    public FloatPair(long packed) {
        this.packed = packed;
    }
}
