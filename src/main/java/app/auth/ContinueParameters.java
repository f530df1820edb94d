package app.auth;

/** Parameters of a reset-password continue request. */
public final class ContinueParameters {
}
