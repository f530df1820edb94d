package app.auth;

/** Result of an app-update request. */
public abstract class ResultBase {
}
