package app.auth;

/** The parameters an item is laid out with. */
public interface LayoutParams {
}
