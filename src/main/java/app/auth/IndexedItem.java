package app.auth;

/** An item an indexed provider hands out. */
public interface IndexedItem {
}
