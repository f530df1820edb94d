/*
 * Exercises small wrapper classes, CallbackAdapter, Dispatcher, ActionDispatcher and
 * CallbackDispatcher, against real library pieces. These include the transport event store, Gson
 * object constructors, colour transfer functions, a BitSet matcher, a text field end icon and Play
 * Services tasks. Each wrapper holds one target, and where an int is also given, it picks the role
 * played. store() builds an SQLiteEventStore whose clock reads the now field and seeds it with
 * contexts and events. It then moves the clock to 5500, so the age-based checks see a fixed time.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    /**
     * A one-element array, so the clock lambda sees values written after the store was built.
     */
    private final long[] now = {0};

    private SQLiteEventStore store() {
        // With the clock at 5500 and 1000 passed here, events stamped 100, 200 and 300 fall before
        // 4500 and count as old, while 5000 does not.
        var store = new SQLiteEventStore(RuntimeEnvironment.getApplication(), () -> now[0], new EventStoreSettings(1000));
        // Context 3 gets no events; the inserted events put two under context 1 with log source t1
        // and two under context 2 with t2.
        store.b().execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'fll', 1, NULL), (3, 'idle', 0, NULL)");
        store.b().execSQL("INSERT INTO events VALUES (1, 1, 't1', 100, NULL), (2, 1, 't1', 200, NULL), (3, 2, 't2', 300, NULL), (4, 2, 't2', 5000, NULL)");
        now[0] = 5500;
        return store;
    }

    private static String query(SQLiteEventStore store, String sql) {
        return DatabaseUtils.stringForQuery(store.b(), sql, null);
    }

    @Test
    public void eventCleanUpCountsDroppedPerTransportThenDeletes() {
        var store = store();
        // Clean-up reports 3 deleted events and keeps the one stamped 5000; drops are counted per
        // source and reason, t1 twice and t2 once.
        assertEquals(3, new CallbackAdapter(store).execute());
        assertEquals("1", query(store, "SELECT COUNT(*) FROM events"));
        assertEquals("t1:1:2 t2:1:1", query(store, "SELECT group_concat(log_source || ':' || reason || ':' || events_dropped_count, ' ') FROM log_event_dropped"));
    }

    @Test
    public void metricsResetDeletesDroppedAndSetsUploadTime() {
        var store = store();
        // Records 4 dropped t1 events as too old; role 0 applied to the database then deletes all
        // dropped counts and stamps the upload time with the clock, 5500.
        store.A(4, LogEventDropped.Reason.MESSAGE_TOO_OLD, "t1");
        new ActionDispatcher(store, 0).apply(store.b());
        assertEquals("0 5500", query(store, "SELECT (SELECT COUNT(*) FROM log_event_dropped) || ' ' || last_metrics_upload_ms FROM global_log_event_state"));
    }

    @Test
    public void reschedulesContextsWithStoredEvents() {
        var scheduled = new ArrayList<>();
        // Only contexts 1 and 2 hold events, so only cct and fll are rescheduled, each with
        // attempt 1 and force false; sorting removes any dependence on order.
        new Dispatcher(new WorkInitializer(store(), (c, attempt, force) -> scheduled.add(c.backendName + attempt + force)), 0).rescheduleEvents();
        scheduled.sort(null);
        assertEquals(List.of("cct1false", "fll1false"), scheduled);
    }

    @Test
    public void gsonObjectConstructors() {
        // Role 1 builds an EnumMap when given a full EnumMap type, and returns null for the raw
        // Map interface.
        assertTrue(new Dispatcher(new TypeToken<EnumMap<TimeUnit, String>>() {}.getType(), 1).construct() instanceof EnumMap);
        assertNull(new Dispatcher(Map.class, 1).construct());
        // A supplier with a null second argument is simply called; ActionDispatcher role 0 throws
        // JsonIOException carrying the held string as its message.
        assertEquals("made", new Dispatcher(() -> "made", null).construct());
        assertEquals("bad", assertThrows(JsonIOException.class, () -> new ActionDispatcher("bad", 0).construct()).getMessage());
    }

    @Test
    public void colourTransferFunctions() {
        // The forward transforms give 0.8 → 0.64 and 0.2 → 0.1, values on either side of 0.5, and
        // the inverse curve must map both back.
        var p = new TransferParameters(1, 0, 0.5, 0.5, 2);
        assertEquals(0.64, new CallbackAdapter(p).transform(0.8), 1e-9);
        assertEquals(0.1, new Dispatcher(p, 0).transform(0.2), 1e-9);
        var inverse = new ActionDispatcher(new TransferCurve(2, 1, 0, 0.5, 0.5, 0, 0), 0);
        assertEquals(0.8, inverse.transform(0.64), 1e-9);
        assertEquals(0.2, inverse.transform(0.1), 1e-9);
        // The results match the input being clamped to 0..0.5 before the transform: 0.8 becomes
        // 0.5, giving 0.25, and -1 becomes 0, giving 0.
        var clamped = new CallbackDispatcher(new androidx.compose.ui.graphics.colorspace.a(new CallbackAdapter(p), 0f, 0.5f), 0);
        assertEquals(0.25, clamped.transform(0.8), 1e-9);
        assertEquals(0, clamped.transform(-1), 1e-9);
    }

    @Test
    public void bitSetMatcherAndLongSinks() {
        var set = new BitSet();
        set.set('a');
        // A char matches exactly when its bit is set in the BitSet.
        assertTrue(new CallbackAdapter(set).matches('a'));
        assertFalse(new CallbackAdapter(set).matches('b'));
        long[] got = {0};
        // The value passes through two wrappers and reaches the receiver unchanged.
        new CallbackAdapter(new Dispatcher((LongReceiver) v -> got[0] = v, 0)).onValue(42);
        assertEquals(42, got[0]);
    }

    @Test
    public void endIconRefreshTintsForState() {
        ColorStateList[] tint = {null};
        var button = new CheckableImageButton(RuntimeEnvironment.getApplication());
        // The drawable keeps the tint list it is given, so the test can read it back.
        button.setImageDrawable(new ColorDrawable() {
            @Override
            public void setTintList(ColorStateList t) {
                tint[0] = t;
            }
        });
        // Refreshing the end icon is expected to hand the controller's red tint list to the
        // button's drawable.
        new Dispatcher(new EndIconController(button, ColorStateList.valueOf(Color.RED)), 0).updateEndIcon();
        assertEquals(Color.RED, tint[0].getDefaultColor());
    }

    @Test
    public void tasksReleaseLatchRunWorkAndPassCredentials() {
        // An already completed task, so continuations and listeners run at once on the
        // Runnable::run executor and nothing needs awaiting.
        var done = Tasks.forResult("r");
        var latch = new CountDownLatch(1);
        // As a continuation, CallbackDispatcher role 0 counts the latch down, while
        // CallbackAdapter with a Callable makes the callable's value the continuation result.
        done.continueWith(Runnable::run, new CallbackDispatcher(latch, 0));
        assertEquals(0, latch.getCount());
        assertEquals("job", done.continueWith(Runnable::run, new CallbackAdapter((Callable) () -> "job")).getResult());
        Object[] got = new Object[2];
        // Both success-listener wrappers pass the result r to their function.
        done.addOnSuccessListener(Runnable::run, new CallbackDispatcher((Function1) r -> got[0] = r, 0));
        done.addOnSuccessListener(Runnable::run, new CallbackAdapter((SuccessHandler) r -> got[1] = r));
        assertEquals("r r", got[0] + " " + got[1]);
    }

    @Test
    public void deferredNativeComponentKeptWhenAvailable() {
        var component = new Object();
        // The proxy gives a provider to the callback it is built with; when that provider supplies
        // a component, the proxy keeps that same object.
        assertSame(component, new CrashlyticsNativeComponentDeferredProxy(h -> h.handle(() -> component)).component.get());
    }
}
