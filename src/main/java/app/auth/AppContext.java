/*
 * Holds process-wide app state and implements several small single-method interfaces in one class.
 * init must run once before appContext or syncApp are read, because both stay null until then.
 * scheduleTimeout and takeNextTimeout share TimeoutNode.queue, a binary heap with its root at
 * index 1, plus TimeoutNode.head and TimeoutNode.condition. scheduleTimeout inserts nodes and
 * wakes the waiter. takeNextTimeout, called by the watchdog side, waits for and removes expired
 * nodes. obtainViewHolder keeps one InsetsHolder per View in the shared weak InsetsHolder.viewMap
 * and ties its lifetime to a Compose disposable effect.
 */
package app.auth;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.ttxapps.autosync.app.SyncApp;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

public class AppContext implements Configurator, Converter, ByteSlicer, Mapper, Matcher, ClearAction, HorizontalArrangement {
	/**
	 * Null until init runs; afterwards it is the application context of the init argument, with
	 * the selected locale applied.
	 */
	public static Context appContext;
	public static SyncApp syncApp;
	/**
	 * Set to true only after appContext is assigned, so a call that throws part way leaves init
	 * retryable.
	 */
	public static boolean initialized = Boolean.FALSE;
	public static final ObjectPool pool;

	public static void init(Context c) {
		Log.d("SyncApp", "AppContext.init: context=" + c);
		// A repeat call changes nothing. When crash reporting is enabled, it also records an
		// IllegalStateException to Crashlytics before returning.
		if (initialized) {
			if (SyncApp.crashReportingEnabled.get()) {
				FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(new IllegalStateException("AppContext.init() called twice"));
			}
			return;
		}
		// syncApp is assigned only when the argument is the SyncApp itself; any other Context
		// leaves it unchanged.
		if (c instanceof SyncApp) {
			syncApp = (SyncApp) c;
		}
		Context applicationContext = c.getApplicationContext();
		Locale defaultLocale = LocaleHelper.defaultLocale;
		appContext = LocaleHelper.applyLocale(applicationContext, LocaleHelper.selectedLocale(applicationContext));
		initialized = true;
	}

	@Override
	public Object apply(Object o) {
		// Returns a Boolean that is true when the Constructor declares any String parameter, e.g.
		// Foo(int, String) gives true. A non-Constructor argument throws ClassCastException.
		return Arrays.asList(((Constructor) o).getParameterTypes()).contains(String.class);
	}

	@Override
	public byte[] copyRange(byte[] bytes, int offset, int length) {
		// Copies length bytes starting at offset, e.g. offset 2 and length 3 return elements 2, 3
		// and 4. Negative length throws NegativeArraySizeException, and a range past the end
		// throws IndexOutOfBoundsException.
		byte[] temp = new byte[length];
		System.arraycopy(bytes, offset, temp, 0, length);
		return temp;
	}

	@Override
	public Object convert(Object o) {
		return (ConvertedValue) o;
	}

	@Override
	public void configure(EncoderConfig config) {
		// Registers one encoder instance for each of the seven record types, so serializing any of
		// those classes through this config uses the matching INSTANCE.
		config.registerEncoder(TransportBatch.class, TransportBatchEncoder.INSTANCE);
		config.registerEncoder(ClientSummary.class, ClientSummaryEncoder.INSTANCE);
		config.registerEncoder(UsageEvent.class, UsageEventEncoder.INSTANCE);
		config.registerEncoder(LogRecord.class, LogRecordEncoder.INSTANCE);
		config.registerEncoder(LogRequestEntry.class, LogRequestEntryEncoder.INSTANCE);
		config.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
		config.registerEncoder(NetworkState.class, NetworkStateEncoder.INSTANCE);
	}

	@Override
	public boolean matches(Object first, Object second) {
		return false;
	}

	@Override
	public void ensurePadding(Clearable clearable) {
		clearable.clear();
	}

	@Override
	public void arrange(int contentSize, int[] sizes, LayoutDirection layoutDirection, int[] outPlacements) {
		// Left-to-right layouts place children at the end of contentSize; every other direction
		// places them from the start with the flag set to true.
		if (layoutDirection == LayoutDirection.Ltr) {
			ArrangementPlacement.placeAtEnd(contentSize, sizes, outPlacements, false);
		} else {
			ArrangementPlacement.placeAtStart(sizes, outPlacements, true);
		}
	}

	public String describeParameter(Method method, int paramIndex) {
		// Numbering is one-based: paramIndex 0 gives "parameter #1".
		return "parameter #" + (paramIndex + 1);
	}

	public Object unsupportedInvoke(Method method, Object proxy, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		throw new AssertionError();
	}

	public boolean shouldIgnore(Method method) {
		return false;
	}

	/**
	 * Turns the node's relative timeout or deadline into an absolute timeoutAt, pushes the node
	 * into the heap, and signals the condition when the node becomes the earliest entry.
	 */
	public static final void scheduleTimeout(TimeoutNode node) {
		TimeoutQueue queue = TimeoutNode.queue;
		// A null head means the watchdog has not started yet. The first call creates the head and
		// starts a single daemon thread, so the thread never keeps the process alive.
		if (TimeoutNode.head == null) {
			TimeoutNode.head = new TimeoutNode();
			Thread watchdog = new WatchdogThread("Okio Watchdog");
			watchdog.setDaemon(true);
			watchdog.start();
		}

		long now = System.nanoTime();
		long timeoutNanos = node.timeoutNanos;
		boolean hasDeadline = node.hasDeadline;
		// With neither a timeout nor a deadline, the node is never queued.
		if (timeoutNanos == 0 && !hasDeadline) {
			WindowInsetsHelper.preventInstantiation();
			return;
		} else if (timeoutNanos != 0 && hasDeadline) {
			// The earlier of the two limits wins. For example, with now=100, timeout=50 and
			// deadline=120, min(50, 20)=20, so timeoutAt=120.
			node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
		} else if (timeoutNanos != 0) {
			node.timeoutAt = now + timeoutNanos;
		} else {
			node.timeoutAt = node.deadlineNanoTime();
		}

		// The heap is one-based, so the incremented size is exactly the slot the new node starts
		// from before it sifts up.
		queue.size++;
		int currentQSize = queue.size;
		TimeoutNode[] currentQ = (TimeoutNode[]) queue.array;
		// Capacity doubles once size reaches the array length, because slot size must exist. For
		// example, a length-8 array with size reaching 8 is copied into a length-16 array.
		if (currentQSize == currentQ.length) {
			TimeoutNode[] newQ = new TimeoutNode[currentQSize * 2];
			System.arraycopy(currentQ, 0, newQ, 0, currentQ.length);
			queue.array = newQ;
		}
		queue.heapifyUp(currentQSize, node);
		// Only a new root changes how long the waiter should sleep, so the signal is skipped
		// otherwise.
		if (node.index == 1) {
			TimeoutNode.condition.signal();
		}
	}

	public static final SystemInsets createEntry(int size, String nodeData) {
		WeakHashMap holders = InsetsHolder.viewMap;
		return new SystemInsets(size, nodeData);
	}

	public static final ValueInsets createRecord(int size, String nodeData) {
		WeakHashMap holders = InsetsHolder.viewMap;
		// The size argument is not used; the record always starts with all-zero insets.
		return new ValueInsets(new InsetsValues(0,0,0,0), nodeData);
	}

	/**
	 * Await requires the caller to hold the lock that owns TimeoutNode.condition. Null means "call
	 * again"; TimeoutNode.head means the queue stayed empty for the whole idle period; any other
	 * result is an expired node already removed from the heap.
	 */
	public static TimeoutNode takeNextTimeout() throws InterruptedException {
		TimeoutQueue backing = TimeoutNode.queue;
		TimeoutNode[] currentQ = (TimeoutNode[]) backing.array;
		TimeoutNode node = currentQ[1];
		if (node == null) {
			// On an empty queue, it waits up to the idle timeout. It returns head only if the
			// queue is still empty and the full idle time has elapsed by nanoTime, so early
			// wakeups yield null.
			long startNanos = System.nanoTime();
			TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);

			if (((TimeoutNode[]) backing.array)[1] != null || (System.nanoTime() - startNanos < TimeoutNode.idleTimeoutNanos))
				return null; // The queue changed or the idle timeout didn't elapse.

			return TimeoutNode.head;
		}

		// For example, timeoutAt=1000 and now=400 give waitNanos=600: the method sleeps up to
		// 600ns and returns null for the caller to recheck.
		long waitNanos = node.timeoutAt - System.nanoTime();

		// The head of the queue hasn't timed out yet. Await that.
		if (waitNanos > 0) {
			TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
			return null; // this will also return null for spurious wakeups
		}

		// The expired root is removed before it is returned, so the next call sees the following
		// node at index 1.
		backing.remove(node);
		node.state = 2;
		return node;
	}

	/**
	 * Maps the current composition's View to a single shared InsetsHolder and registers a
	 * disposable effect keyed on that holder and view.
	 */
	public static InsetsHolder obtainViewHolder(ComposeScope composer) {
		LocalKey viewLocal = androidx.compose.ui.platform.h.f;
		ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
		View view = (View) composerImpl.consume(viewLocal);

		WeakHashMap map = InsetsHolder.viewMap;
		InsetsHolder holder;
		// WeakHashMap is not thread-safe, so lookup and insert happen under its lock. Weak keys
		// let an entry disappear once its View is collected.
		synchronized (map) {
			Object existing = map.get(view);
			if (existing == null) {
				existing = new InsetsHolder(view);
				map.put(view, existing);
			}
			holder = (InsetsHolder) existing;
		}

		// The non-short-circuit | makes both changed calls run every time, keeping the composer's
		// recorded slots in step.
		boolean changed = composerImpl.changed(holder) | composerImpl.changed(view);
		Object prevState = composerImpl.rememberedValue();
		// The effect lambda is rebuilt when the holder or the view changed, or when nothing was
		// remembered in this slot yet.
		if (changed || prevState == SlotMarker.EMPTY) {
			prevState = new EffectLambda(2, holder, view);
			composerImpl.updateRememberedValue(prevState);
		}
		Effects.disposableEffect(holder, (Function1) prevState, composerImpl);
		return holder;
	}

	static {
		pool = new ObjectPool(4);
	}

	/**
	 * Read only by toString in this class.
	 */
	public final int kind;

	public AppContext(int kind) {
		this.kind = kind;
	}

	public static final AppContext startArrangement = new AppContext(2);
	public static final AppContext centerArrangement = new AppContext(3);
	public static final AppContext topArrangement = new AppContext(4);
	public static final AppContext bottomArrangement = new AppContext(5);

	@Override
	public String toString() {
	    // Kind 7 prints "Arrangement#End"; every other kind falls back to Object.toString.
	    switch (kind) {
	        case 7:
	            return "Arrangement#End";
	    }
	    return super.toString();
	}

	public static final SlotMarker emptyMarker = new SlotMarker();
}
