package app.auth;

/** Settings of a service. */
public final class ServiceSettings {
}
