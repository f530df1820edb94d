package app.auth;

/** A node that hosts other nodes. */
public interface HostCapability {
}
