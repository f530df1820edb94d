package app.auth;

/** Result of a task. */
public abstract class ResultBase {
}
