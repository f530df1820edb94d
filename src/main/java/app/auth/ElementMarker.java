package app.auth;

/** Marks elements that are cached. */
public interface ElementMarker {
}
