package app.auth;

/** Result of a sign-in command. */
public interface CommandResult {
}
