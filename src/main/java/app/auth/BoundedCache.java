package app.auth;

import androidx.collection.LruCache;

/** A cache that keeps at most a given number of entries, least recently used out first. */
public class BoundedCache extends LruCache implements CacheAccess {
    /**
     * maxSize counts entries unless sizeOf is overridden; LruCache rejects a value of 0 or below.
     */
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
