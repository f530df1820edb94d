package app.auth;

/** A node that draws. */
public interface DrawCapability {
}
