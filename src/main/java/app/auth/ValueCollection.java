/*
 * Presents a map's values as a live collection: size, membership, iteration and clear all go
 * straight to the backing map, so no copy is kept and changes show through at once.
 */
package app.auth;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValueCollection extends AbstractCollection {

    public final AbstractValueMap map;


    public ValueCollection(AbstractValueMap map) {
        super();
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        return this.map.valueIterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
