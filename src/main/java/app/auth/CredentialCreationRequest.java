package app.auth;

/** A request to create a credential. */
public interface CredentialCreationRequest {
}
