/*
 * Wraps one int code, fixed once the constructor sets it.
 */
package app.auth;

/** A variant code. */
public class VariantValue {
    public final int value;

    public VariantValue(int value) {
        this.value = value;
    }
}
