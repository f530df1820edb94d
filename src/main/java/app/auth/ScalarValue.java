package app.auth;

/** A single float value. */
public class ScalarValue {
    /**
     * Stored as given; NaN and infinities are not rejected.
     */
    public final float value;

    public ScalarValue(float value) {
        this.value = value;
    }
}
