package app.auth;

/** A source built from settings. */
public interface Source {
}
