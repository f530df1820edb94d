package app.auth;

/** Base type of a listener host. */
public interface HostBase {
}
