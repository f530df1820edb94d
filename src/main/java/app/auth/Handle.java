package app.auth;

/** A handle to a value or entry that its holder registered. */
public interface Handle {
}
