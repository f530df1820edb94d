package app.auth;

/** Something with a version and a cache. */
public interface VersionedSource {
    /**
     * Nothing here ties the cache to the version; implementations decide.
     */
    String getVersion();

    CacheAccess getCache();
}
