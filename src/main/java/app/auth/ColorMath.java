/*
 * Limits x to [min, max]. For example, 1.3 with 0 and 1 gives 1.0.
 */
package app.auth;

/** Colour arithmetic. */
public final class ColorMath {
    public static double clamp(double x, float min, float max) {
        return Math.max(min, Math.min(max, x));
    }
}
