/*
 * PositionValue subclass whose shared NONE instance holds -1.
 */
package app.auth;

public final class UnsetPosition extends PositionValue {
    public static final UnsetPosition NONE = new UnsetPosition(-1);

    public UnsetPosition(int value) {
        super(value);
    }
}
