package app.auth;

/** A request to get a credential. */
public interface CredentialRequest {
}
