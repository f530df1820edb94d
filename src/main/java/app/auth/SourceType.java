package app.auth;

/** A kind of source built from settings. */
public interface SourceType {
}
