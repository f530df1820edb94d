package app.auth;

/** A function of one value. */
public interface ValueFunction {
    Object invoke(Object value);
}
