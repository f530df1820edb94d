package app.auth;

/** A spring animation: damping ratio, stiffness and the threshold under which it stops. */
public class SpringAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final FloatPair visibilityThreshold;

    /**
     * Values are stored as given, and no range is checked here.
     */
    public SpringAnimationSpec(float dampingRatio, float stiffness, FloatPair visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
