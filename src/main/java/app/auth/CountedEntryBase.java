package app.auth;

import com.google.common.collect.Multiset;

/** Base of multiset entries that count their element. */
public abstract class CountedEntryBase implements Multiset.Entry {
    /**
     * The argument is ignored, so subclasses may pass any value.
     */
    public CountedEntryBase(int unused) {
    }
}
