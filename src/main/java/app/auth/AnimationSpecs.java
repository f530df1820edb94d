package app.auth;

/** Builders of animation specs. */
public final class AnimationSpecs {
    /** Bit 0 of defaults set: the damping ratio given is replaced by the default 1 (no bounce). */
    public static SpringAnimationSpec spring(float dampingRatio, float stiffness, FloatPair visibilityThreshold, int defaults) {
        // Other bits of defaults are ignored; stiffness and threshold always pass through
        // unchanged.
        return new SpringAnimationSpec((defaults & 1) != 0 ? 1f : dampingRatio, stiffness, visibilityThreshold);
    }
}
