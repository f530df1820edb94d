package app.auth;

/** The data of an entry. */
public interface EntryData {
}
