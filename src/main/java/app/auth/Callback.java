package app.auth;

/** Receives one value, such as the text a dialog submits. */
public interface Callback {
    Object invoke(Object value);
}
