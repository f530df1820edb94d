package app.auth;

/** Window insets as handed to an InsetsListener. */
public abstract class InsetsSnapshot {
}
