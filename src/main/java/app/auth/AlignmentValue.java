package app.auth;

/** A text alignment code. */
public class AlignmentValue {
    /**
     * Stored as given; the constructor checks no range.
     */
    public final int value;

    public AlignmentValue(int value) {
        this.value = value;
    }
}
