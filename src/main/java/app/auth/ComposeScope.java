package app.auth;

/** The composer a composable function is called with. */
public interface ComposeScope {
}
