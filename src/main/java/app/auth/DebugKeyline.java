package app.auth;

/** A keyline the carousel debug decoration draws. */
public class DebugKeyline {
}
