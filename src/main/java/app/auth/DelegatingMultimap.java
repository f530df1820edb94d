/*
 * Forwards containment, size, emptiness, equality and hashing of a Multimap to the instance that
 * delegate() returns, which each subclass supplies.
 */
package app.auth;

import com.google.common.collect.ForwardingObject;
import com.google.common.collect.Multimap;

public abstract class DelegatingMultimap extends ForwardingObject implements Multimap {
    public DelegatingMultimap() {
    }

    @Override
    public boolean containsEntry(Object key, Object value) {
        return delegate().containsEntry(key, value);
    }

    @Override
    public boolean containsKey(Object obj) {
        return delegate().containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        return delegate().containsValue(obj);
    }

    /**
     * Should return the same backing multimap on every call so that equals and hashCode stay
     * consistent with the other queries.
     */
    public abstract Multimap delegate();

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits first, and otherwise the delegate decides equality, so a wrapper
        // can compare equal to its own delegate.
        return obj == this || delegate().equals(obj);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public int size() {
        return delegate().size();
    }

    public DelegatingMultimap(int i) {
    }
}
