// Stand-in for Guava's package-private local cache class (minified `g`): a concurrent map with its copy helper.
package com.google.common.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class g extends ConcurrentHashMap {
    /** Copies the collection by iterating it, as the cache's views do for toArray. */
    public static ArrayList a(Collection collection) {
        ArrayList list = new ArrayList(collection.size());
        for (Iterator it = collection.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
