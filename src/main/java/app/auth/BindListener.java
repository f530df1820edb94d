package app.auth;

/** Listener a listener host binds. */
public interface BindListener {
}
