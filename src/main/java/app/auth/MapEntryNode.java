package app.auth;

import java.lang.ref.ReferenceQueue;

/** An entry of a hash map's bucket chain that keeps its hash and can be copied onto a new chain. */
public interface MapEntryNode extends EntryLink {
    int getHash();

    /**
     * Gives a new entry with the same hash, for the given key and next link.
     */
    MapEntryNode copyWith(ReferenceQueue referenceQueue, Object key, EntryLink next);
}
