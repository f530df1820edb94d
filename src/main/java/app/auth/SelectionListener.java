package app.auth;

/** Listener told of navigation item selections. */
public interface SelectionListener {
}
