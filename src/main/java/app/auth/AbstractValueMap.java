/*
 * Gives the map's values through an iterator wrapped around one entry-set iterator, so each of its
 * methods moves that same iterator.
 */
package app.auth;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/** A map that iterates its values straight from its entries. */
public abstract class AbstractValueMap extends AbstractMap {
    public Iterator valueIterator() {
        Iterator entries = entrySet().iterator();
        return new Iterator() {
            public boolean hasNext() {
                return entries.hasNext();
            }

            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            public void remove() {
                // Deletes the entry last returned from the map itself, if the entry set's iterator
                // supports removal.
                entries.remove();
            }
        };
    }
}
