/*
 * VersionedSource that reports a fixed version string and exposes one BoundedCache, created with
 * 14, as its cache.
 */
package app.auth;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionedProvider implements VersionedSource {
    public VersionedProvider() {
        new ConcurrentHashMap();
    }
    public final BoundedCache cache = new BoundedCache(14);

    @Override
    public final String getVersion() {
        return "2.0.99";
    }

    @Override
    public final CacheAccess getCache() {
        return this.cache;
    }
}
