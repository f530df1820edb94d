package app.auth;

/** Settings of the application. */
public final class ApplicationSettings {
}
