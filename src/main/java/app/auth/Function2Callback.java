package app.auth;

/** A function of two arguments. */
public interface Function2Callback {
    Object invoke(Object first, Object second);
}
