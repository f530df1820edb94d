/*
 * Bounded cache of prepared SQL statements keyed by their SQL text. A missing entry is prepared on
 * the holder's connection, and each removed statement is closed before the base class is notified.
 */
package app.auth;

import androidx.sqlite.SQLiteStatement;

import java.util.Objects;

public final class StringKeyCache extends BoundedCache {
    public final StatementHost holder;

    public StringKeyCache(StatementHost holder) {
        super(25);
        this.holder = holder;
    }

    @Override
    public final Object create(final Object key) {
        Objects.requireNonNull(key);
        return holder.connection.prepare((String) key);
    }

    @Override
    public final void entryRemoved(boolean evicted, final Object key, final Object oldValue, final Object newValue) {
        try {
            String sqlKey = (String) key;
            AutoCloseable removed = (SQLiteStatement) oldValue;
            SQLiteStatement replacement = (SQLiteStatement) newValue;
            Objects.requireNonNull(sqlKey);
            Objects.requireNonNull(removed);
            // Closing on every removal, whether evicted or replaced, means no statement stays open
            // after the cache lets go of it.
            removed.close();
            super.entryRemoved(evicted, sqlKey, removed, replacement);
        } catch (Throwable thrown) {
            // close() may throw a checked exception; it is rethrown unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
