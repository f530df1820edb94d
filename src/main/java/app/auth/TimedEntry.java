/*
 * An entry that holds mutable EntryData together with a long timestamp.
 */
package app.auth;

public final class TimedEntry extends EntryBase {
    public EntryData entry;
    public long timestamp;
}
