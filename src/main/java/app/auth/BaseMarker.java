package app.auth;

/**
 * Abstract with no members; subclasses inherit only the type.
 */
public abstract class BaseMarker {
}
