package app.auth;

/** Base of objects whose state lives in snapshot records. */
public abstract class StateObjectBase {
}
