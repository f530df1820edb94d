package app.auth;

/** A function of no arguments. */
public interface Listener {
    Object invoke();
}
