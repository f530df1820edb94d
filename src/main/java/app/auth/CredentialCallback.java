package app.auth;

/** Receives the outcome of a credential request. */
public interface CredentialCallback {
}
