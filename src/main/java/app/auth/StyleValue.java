package app.auth;

/** A style code. */
public class StyleValue {
    /**
     * The code is stored as given, and no range is checked.
     */
    public final int value;

    public StyleValue(int value) {
        this.value = value;
    }
}
