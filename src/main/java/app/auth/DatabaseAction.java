/*
 * Function that runs one SQL statement for a work spec id on the SQLiteConnection it is invoked
 * with. Kind 0 deletes the id's SystemIdInfo rows; any other kind updates the workspec row's state
 * and stop_reason. Each statement is prepared, bound to workSpecId as parameter 1, stepped once
 * and closed in a finally block.
 */
package app.auth;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseAction implements Function1 {
    public final String workSpecId;
    public final int kind;

    @Override
    public final Object invoke(Object p) {
        try {
            switch (this.kind) {
                case 0:
                    String id = this.workSpecId;
                    SQLiteConnection db = (SQLiteConnection) p;
                    SQLiteStatement batch = db.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        batch.bindText(1, id);
                        batch.step();
                        return Unit.INSTANCE;
                    } finally {
                        batch.close();
                    }
                default:
                    String workSpecIdLocal = this.workSpecId;
                    SQLiteConnection dbLocal = (SQLiteConnection) p;

                    // stop_reason becomes 1 when the row's state was 1 and -256 otherwise. The
                    // same statement sets state to 5.
                    SQLiteStatement stmt = dbLocal.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");

                    try {
                        stmt.bindText(1, workSpecIdLocal);
                        stmt.step();

                        // Returns the changed-row count that getTotalChangedRows reports for this
                        // connection, not Unit.
                        return SQLiteConnectionUtil.getTotalChangedRows(dbLocal);

                    } finally {
                        stmt.close();
                    }
            }
        } catch (Throwable e) {
            // Function1.invoke cannot declare checked exceptions, so they are passed through here
            // without being wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public DatabaseAction(String workSpecId, int kind) {
        this.kind = kind;
        this.workSpecId = workSpecId;
    }
}
