package app.auth;

/** How access to shared state is locked. */
public interface LockPolicy {
}
