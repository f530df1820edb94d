package app.auth;

/** A node that adds semantics. */
public interface SemanticsCapability {
}
