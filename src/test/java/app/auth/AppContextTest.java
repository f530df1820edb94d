/*
 * Robolectric tests of AppContext's static setup and helper objects. They cover one-time init with
 * a locale-wrapped context, the small helpers on instances made from a code and the encoders it
 * registers. They also cover an arrangement, the TimeoutNode heap with its watchdog thread, and
 * insets entries with one holder per view.
 */
package app.auth;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.h;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import com.ttxapps.autosync.app.SyncApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {
    @Test
    public void initSetsLocaleWrappedAppContextOnce() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppContext.initialized); // SyncApp.onCreate called init
        // Cleared so init runs again; with PREF_LANGUAGE set to "de", the stored context is a
        // wrapper, not app, and its locale is de.
        AppContext.initialized = false;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PREF_LANGUAGE", "de").commit();
        AppContext.init(app);
        Context context = AppContext.appContext;
        assertNotSame(app, context);
        assertSame(app, AppContext.syncApp);
        assertEquals("de", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        List<Throwable> recorded = FirebaseCrashlytics.getInstance().recorded;
        int before = recorded.size();
        // A second init with crash reporting off records nothing. With reporting on it records an
        // IllegalStateException, and in both cases appContext stays the first one.
        AppContext.init(new ContextWrapper(app));
        assertEquals(before, recorded.size());
        SyncApp.crashReportingEnabled.set(true);
        AppContext.init(app);
        // Reset at once so later tests see reporting off.
        SyncApp.crashReportingEnabled.set(false);
        assertSame(context, AppContext.appContext);
        assertTrue(recorded.get(before) instanceof IllegalStateException);
    }

    @Test
    public void helpers() throws Exception {
        AppContext a = new AppContext(7);
        assertEquals(true, a.apply(String.class.getConstructor(String.class)));
        assertEquals(false, a.apply(Object.class.getConstructor()));
        byte[] bytes = {1, 2, 3, 4};
        // Offset 1 and length 2 turn {1,2,3,4} into {2,3}, and writing to the copy leaves the
        // source alone.
        byte[] copy = a.copyRange(bytes, 1, 2);
        assertArrayEquals(new byte[]{2, 3}, copy);
        copy[0] = 9;
        assertEquals(2, bytes[1]);
        ConvertedValue v = new ConvertedValue() {};
        // A ConvertedValue comes back as is, while a String fails the cast.
        assertSame(v, a.convert(v));
        assertThrows(ClassCastException.class, () -> a.convert("x"));
        assertFalse(a.matches(1, 1));
        boolean[] cleared = {false};
        a.ensurePadding(() -> cleared[0] = true);
        assertTrue(cleared[0]);
        // The index is shown one-based, so 0 becomes "parameter #1".
        assertEquals("parameter #1", a.describeParameter(null, 0));
        assertThrows(AssertionError.class, () -> a.unsupportedInvoke(null, null, null));
        assertFalse(a.shouldIgnore(null));
        assertEquals("Arrangement#End", a.toString());
    }

    @Test
    public void configureRegistersSevenEncoders() throws Exception {
        Map<Class, ObjectEncoder> encoders = new HashMap<>();
        // Only the ObjectEncoder overload records; ValueEncoder registrations are not counted.
        new AppContext(0).configure(new EncoderConfig() {
            public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
                encoders.put(type, encoder);
                return this;
            }

            public EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
                return this;
            }
        });
        assertEquals(7, encoders.size());
        List<String> fields = new ArrayList<>();
        // Each call on the proxy records its first two arguments as name=value.
        ObjectEncoderContext context = (ObjectEncoderContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ObjectEncoderContext.class}, (p, m, args) -> fields.add(args[0] + "=" + args[1]) ? p : p);
        for (Map.Entry<Class, ObjectEncoder> e : encoders.entrySet()) {
            fields.clear();
            // Every registered class needs a public no-argument constructor, and each encoder must
            // write at least one field; DeviceInfo's model must appear as Pixel.
            Object value = e.getKey().getConstructor().newInstance();
            if (value instanceof DeviceInfo) ((DeviceInfo) value).model = "Pixel";
            e.getValue().encode(value, context);
            assertFalse(fields.isEmpty());
            if (value instanceof DeviceInfo) assertTrue(fields.toString().contains("model") && fields.toString().contains("=Pixel"));
        }
    }

    @Test
    public void arrangeEndForLtrStartForRtl() {
        int[] out = new int[2];
        // Sizes 20 and 30 sum to 50 in 100, so LTR puts them at 50 and 70, flush right. RTL runs
        // right to left from 0, so the second sits at 0 and the first at 30, flush left.
        AppContext.startArrangement.arrange(100, new int[]{20, 30}, LayoutDirection.Ltr, out);
        assertArrayEquals(new int[]{50, 70}, out);
        AppContext.startArrangement.arrange(100, new int[]{20, 30}, LayoutDirection.Rtl, out);
        assertArrayEquals(new int[]{30, 0}, out);
    }

    private static TimeoutNode node(long timeoutNanos) {
        TimeoutNode n = new TimeoutNode();
        n.timeoutNanos = timeoutNanos;
        return n;
    }

    private static int watchdogs() {
        return (int) Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("Okio Watchdog") && t.isDaemon()).count();
    }

    @Test
    public void timeoutHeap() throws Exception {
        TimeoutNode.lock.lock();
        try {
            TimeoutNode.head = new TimeoutNode(); // no watchdog while the take step is checked
            // Both fields give the same 20 ms idle timeout, one in millis and one in nanos.
            TimeoutNode.idleTimeoutMillis = 20;
            TimeoutNode.idleTimeoutNanos = 20_000_000;
            // With nothing queued, take returns head itself.
            assertSame(TimeoutNode.head, AppContext.takeNextTimeout());
            // A fresh node, with no timeout set, is refused with an AssertionError.
            assertThrows(AssertionError.class, () -> AppContext.scheduleTimeout(new TimeoutNode()));
            TimeoutNode first = node(5_000_000_000L);
            first.hasDeadline = true;
            long now = System.nanoTime();
            first.deadline = now + 200_000_000L;
            AppContext.scheduleTimeout(first);
            // The 200 ms deadline beats the 5 s timeout, since the earlier of the two sets
            // timeoutAt.
            assertTrue(Math.abs(first.timeoutAt - first.deadline) < 50_000_000L);
            List<TimeoutNode> nodes = new ArrayList<>();
            for (int i = 0; i < 20; i++) {
                // The timeouts are 10 s minus i ns, all later than first.
                nodes.add(node(10_000_000_000L - i));
                AppContext.scheduleTimeout(nodes.get(i));
            }
            assertEquals(21, TimeoutNode.queue.size);
            // Each node's index names its slot in the array, and the earliest node, first, sits at
            // slot 1.
            for (TimeoutNode n : nodes) assertSame(n, TimeoutNode.queue.array[n.index]);
            assertSame(first, TimeoutNode.queue.array[1]);
            assertNull(AppContext.takeNextTimeout()); // not expired yet: retry
            Thread.sleep(250);
            assertSame(first, AppContext.takeNextTimeout());
            // After 250 ms the 200 ms deadline has passed, so the taken node ends in state 2 and
            // the queue shrinks to 20.
            assertEquals(2, first.state);
            assertEquals(20, TimeoutNode.queue.size);
            int running = watchdogs();
            // With head null, the two schedules together add one daemon "Okio Watchdog" thread,
            // not two.
            TimeoutNode.head = null;
            AppContext.scheduleTimeout(node(10_000_000_000L));
            AppContext.scheduleTimeout(node(10_000_000_000L));
            assertEquals(running + 1, watchdogs());
        } finally {
            TimeoutNode.lock.unlock();
        }
    }

    @Test
    public void insetsEntriesAndOneHolderPerView() {
        SystemInsets entry = AppContext.createEntry(7, "ime");
        assertEquals(7, entry.type);
        assertEquals("ime", entry.name);
        ValueInsets record = AppContext.createRecord(0, "waterfall");
        assertEquals("waterfall", record.name);
        assertEquals(0, record.values.left + record.values.top + record.values.right + record.values.bottom);

        View view = new View(RuntimeEnvironment.getApplication());
        ComposeScopeImpl composer = new ComposeScopeImpl();
        composer.locals.put(h.f, view);
        // The holder keeps the view from the composer's locals and starts with one accessor.
        InsetsHolder holder = AppContext.obtainViewHolder(composer);
        assertSame(view, holder.view);
        assertEquals(1, holder.accessors);
        List<Object> slots = new ArrayList<>(composer.slots);
        // Rewinding the cursor replays the same composition, and the holder is reused without new
        // slots or accessors.
        composer.cursor = 0; // recomposition with the same view
        assertSame(holder, AppContext.obtainViewHolder(composer));
        assertEquals(slots, composer.slots);
        assertEquals(1, holder.accessors);
        ComposeScopeImpl other = new ComposeScopeImpl();
        other.locals.put(h.f, view);
        // A second composer with the same view gets the same holder, though its slot 2 holds its
        // own object.
        assertSame(holder, AppContext.obtainViewHolder(other));
        assertNotSame(slots.get(2), other.slots.get(2));
    }
}
