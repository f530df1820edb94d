package app.auth;

/** Marks a source of content info. */
public interface ContentSource {
}
