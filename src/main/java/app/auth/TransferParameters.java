/*
 * Holds the values TransferFunctions.evaluate reads. Below the threshold, x is multiplied by
 * linearSlope; otherwise (scale * x + offset) is raised to gamma.
 */
package app.auth;

/** Parameters of a colour transfer function. */
public final class TransferParameters {
    public final double scale, offset, linearSlope, threshold, gamma;

    public TransferParameters(double scale, double offset, double linearSlope, double threshold, double gamma) {
        this.scale = scale;
        this.offset = offset;
        this.linearSlope = linearSlope;
        this.threshold = threshold;
        this.gamma = gamma;
    }
}
