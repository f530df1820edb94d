package app.auth;

/** A slant code. */
public class SlantValue {
    /**
     * The code is stored as given, with no range check.
     */
    public final int value;

    public SlantValue(int value) {
        this.value = value;
    }
}
