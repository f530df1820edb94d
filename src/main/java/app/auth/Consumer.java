package app.auth;

/** A function of one argument. */
public interface Consumer {
    Object invoke(Object value);
}
