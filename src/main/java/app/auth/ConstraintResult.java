package app.auth;

/** Whether work's constraints are met. */
public abstract class ConstraintResult {
}
