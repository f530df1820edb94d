package app.auth;

/** Parameters of a colour transfer curve: exponent a, then b to g. */
public final class TransferCurve {
    /**
     * Stored as given. Nothing checks the values or their ranges.
     */
    public final double a, b, c, d, e, f, g;

    public TransferCurve(double a, double b, double c, double d, double e, double f, double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
