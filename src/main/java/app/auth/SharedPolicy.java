package app.auth;

/** Marks a policy role. */
public interface SharedPolicy {
}
