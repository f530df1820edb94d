package app.auth;

/** Base of the app's list types. */
public abstract class BaseList {
}
