package app.auth;

/** A call with no argument that returns a value. */
public interface Listener {
    Object invoke();
}
