/*
 * Wraps one int position as an unchanging value.
 */
package app.auth;

/** A position. */
public class PositionValue {
    public final int value;

    public PositionValue(int value) {
        this.value = value;
    }
}
