// Stand-in for the event transport's SQLiteEventStore: the stored transport events, contexts and
// dropped-event counts in a real SQLite database, with the members the app's handlers use.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import app.auth.EventEncoding;
import app.auth.EventStoreSettings;
import app.auth.StoreFunction;

public final class SQLiteEventStore {
    /** A clock giving the time in milliseconds. */
    public interface Clock {
        long f();
    }

    public static final EventEncoding k = new EventEncoding("proto");
    public final Clock d;
    public final EventStoreSettings f;
    private final SQLiteDatabase db;

    public SQLiteEventStore(Context context, Clock clock, EventStoreSettings settings) {
        d = clock;
        f = settings;
        db = context.openOrCreateDatabase("com.google.android.datatransport.events", Context.MODE_PRIVATE, null);
        // The tables are created here directly, holding only the columns this stub reads or
        // writes. The library instead builds a fuller schema through its SQLiteOpenHelper, with
        // version upgrades.
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state SELECT ? WHERE NOT EXISTS (SELECT 1 FROM global_log_event_state)",
                new Object[] {clock.f()});
    }

    public SQLiteDatabase b() {
        return db;
    }

    /** Adds count to the events of transportName dropped for reason. */
    public void A(long count, LogEventDropped.Reason reason, String transportName) {
        Object[] key = {transportName, reason.ordinal()};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[] {count, transportName, reason.ordinal()});
    }

    /** Reads the cursor with reader, then closes it. */
    public static Object E(Cursor cursor, StoreFunction reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
