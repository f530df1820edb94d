package app.auth;

/** A function of one double. */
public interface DoubleTransform {
    /**
     * No range is enforced on the input or the output.
     */
    double transform(double x);
}
