package app.auth;

/** A node that lays out. */
public interface LayoutCapability {
}
