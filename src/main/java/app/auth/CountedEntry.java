package app.auth;

import java.util.Collection;
import java.util.Map;

/**
 * The count is the size of the mapped collection, read on every call. A value that is not a
 * Collection throws ClassCastException.
 */
public final class CountedEntry extends CountedEntryBase {
    public final Map.Entry mapEntry;

    public CountedEntry(Map.Entry mapEntry) {
        super(0);
        this.mapEntry = mapEntry;
    }

    @Override
    public final int getCount() {
        return ((Collection) this.mapEntry.getValue()).size();
    }

    @Override
    public final Object getElement() {
        return this.mapEntry.getKey();
    }
}
