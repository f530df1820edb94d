/*
 * Turns a Cursor over transport-context rows into a list of TransportContextEntry objects, one per
 * row, in cursor order.
 */
package app.auth;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Reads rows (_id, backend_name, priority, extras) into transport contexts. */
public final class ContextListReader implements StoreFunction {
    @Override
    public Object apply(Object arg) {
        Cursor cursor = (Cursor) arg;
        List<TransportContextEntry> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Column 0 is not read; when the extras column is null the entry gets a null array
            // instead of a blob.
            contexts.add(new TransportContextEntry(cursor.getString(1), cursor.getInt(2), cursor.isNull(3) ? null : cursor.getBlob(3)));
        }
        return contexts;
    }
}
