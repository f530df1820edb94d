/*
 * Builds one shared spring animation spec in the static initializer.
 */
package app.auth;

public abstract class SpringDefaults {
    public static final SpringAnimationSpec DEFAULT_SPRING;

    static {
        // Two 3.0f values packed into one long
        long visibilityThreshold = (long) Float.floatToRawIntBits(3.0f) << 32;
        // Masking with 0xFFFFFFFFL stops sign extension of the int bits from overwriting the upper
        // 32 bits, which hold the first value.
        visibilityThreshold |= Float.floatToRawIntBits(3.0f) & 0xFFFFFFFFL;
        DEFAULT_SPRING = AnimationSpecs.spring(0.0f, 400.0f, new FloatPair(visibilityThreshold), 1);
    }
}
