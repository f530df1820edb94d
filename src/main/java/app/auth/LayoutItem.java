package app.auth;

/** An item to be placed by a layout pass. */
public interface LayoutItem {
}
