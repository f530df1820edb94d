package app.auth;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PartEEventStoreTest {
    private final long[] now = {0};
    private SQLiteEventStore store;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        store = new SQLiteEventStore(RuntimeEnvironment.getApplication(), () -> now[0], new EventStoreSettings(1000));
        db = store.b();
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'fll', 1, NULL), (3, 'idle', 0, NULL)");
        db.execSQL("INSERT INTO events VALUES (1, 1, 't1', 100, NULL), (2, 1, 't1', 200, NULL), (3, 2, 't2', 300, NULL), (4, 2, 't2', 5000, NULL)");
        now[0] = 5500;
    }

    private long count(String sql) {
        return DatabaseUtils.longForQuery(db, sql, null);
    }

    @Test
    public void cleanUpCountsDroppedEventsPerTransportAndDeletesThem() {
        assertEquals(3, new CallbackAdapter(store).execute());
        assertEquals(1, count("SELECT COUNT(*) FROM events"));
        assertEquals(2, count("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 't1' AND reason = 1"));
        assertEquals(1, count("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 't2'"));
    }

    @Test
    public void metricsResetDeletesDroppedRecordsAndSetsUploadTime() {
        store.A(4, LogEventDropped.Reason.MESSAGE_TOO_OLD, "t1");
        new ActionDispatcher(store, 0).apply(db);
        assertEquals(0, count("SELECT COUNT(*) FROM log_event_dropped"));
        assertEquals(5500, count("SELECT last_metrics_upload_ms FROM global_log_event_state"));
    }

    @Test
    public void reschedulesEveryContextWithStoredEvents() {
        List<String> scheduled = new ArrayList<>();
        WorkInitializer initializer = new WorkInitializer(store, (context, attempt, force) -> scheduled.add(context.backendName + attempt + force));
        new Dispatcher(initializer, 0).rescheduleEvents();
        scheduled.sort(null);
        assertEquals(List.of("cct1false", "fll1false"), scheduled);
    }
}
