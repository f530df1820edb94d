package app.auth;

/** Colour transfer function: power curve from the threshold up, linear below. */
public final class TransferFunctions {
    public static double evaluate(TransferParameters p, double x) {
        // An x equal to threshold takes the power branch.
        return x >= p.threshold ? Math.pow(p.scale * x + p.offset, p.gamma) : p.linearSlope * x;
    }
}
