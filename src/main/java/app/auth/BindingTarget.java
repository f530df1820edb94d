package app.auth;

/** The service address a bound method's requests go to. */
public interface BindingTarget {
}
