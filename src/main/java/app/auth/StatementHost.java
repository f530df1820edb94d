package app.auth;

import androidx.sqlite.SQLiteConnection;

/** A database connection whose prepared statements are cached. */
public final class StatementHost {
    /**
     * The connection the cached statements are prepared on.
     */
    public final SQLiteConnection connection;

    public StatementHost(SQLiteConnection connection) {
        this.connection = connection;
    }
}
