package app.auth;

/** A cache handed out by a VersionedSource. */
public interface CacheAccess {
}
