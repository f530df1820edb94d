package app.auth;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A map entry that holds its key weakly and links to the next entry. */
public abstract class WeakEntryBase extends WeakReference implements MapEntryNode {
    public final EntryLink next;

    public WeakEntryBase(ReferenceQueue referenceQueue, Object key, EntryLink next) {
        // Once the key is collected, the entry goes onto referenceQueue; next stays strongly held.
        super(key, referenceQueue);
        this.next = next;
    }
}
