package app.auth;

/** Baseline shift as a multiple of the text size; NONE is 0. */
public class BaselineShiftSpec {
    /**
     * A zero multiplier leaves the baseline where it is.
     */
    public static final BaselineShiftSpec NONE = new BaselineShiftSpec(0f);
    public final float multiplier;

    public BaselineShiftSpec(float multiplier) {
        this.multiplier = multiplier;
    }
}
