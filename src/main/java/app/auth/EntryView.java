package app.auth;

import java.util.Map;

/** A map entry seen through its owner. */
public final class EntryView {
    public final Map.Entry entry;
    public final EntryOwner owner;

    /**
     * Keeps both references as given. Neither is copied.
     */
    public EntryView(Map.Entry entry, EntryOwner owner) {
        this.entry = entry;
        this.owner = owner;
    }
}
