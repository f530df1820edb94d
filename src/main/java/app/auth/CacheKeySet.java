/*
 * Abstract Set view whose clear, isEmpty and size act directly on the backing cache. Clearing the
 * set therefore empties the cache itself. toArray goes through a static helper on the cache type.
 */
package app.auth;

import java.util.AbstractSet;

public abstract class CacheKeySet extends AbstractSet {
	public final com.google.common.cache.g cache;

	public CacheKeySet(com.google.common.cache.g cache) {
		this.cache = cache;
	}

	@Override
	public final void clear() {
		this.cache.clear();
	}

	@Override
	public final boolean isEmpty() {
		return this.cache.isEmpty();
	}

	@Override
	public final int size() {
		return this.cache.size();
	}

	@Override
	public final Object[] toArray() {
		return com.google.common.cache.g.a(this).toArray();
	}

	@Override
	public final Object[] toArray(Object[] array) {
		return com.google.common.cache.g.a(this).toArray(array);
	}
}
