package app.auth;

/** Key of a value provided to everything composed inside. */
public class LocalKey {
}
