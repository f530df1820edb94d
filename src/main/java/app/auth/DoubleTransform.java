package app.auth;

/** A function of one double, under either of its two names. */
public interface DoubleTransform {
    default double apply(double x) {
        return transform(x);
    }

    default double transform(double x) {
        return apply(x);
    }
}
