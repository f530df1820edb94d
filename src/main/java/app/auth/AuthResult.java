package app.auth;

/** The result of an authentication step. */
public interface AuthResult {
}
