package app.auth;

/** Base of entries. */
public abstract class EntryBase {
}
