package app.auth;

/** Owner of the entries that entry views show. */
public interface EntryOwner {
}
