package app.auth;

/** The next entry of a hash bucket's chain. */
public interface EntryLink {
}
