/*
 * Robolectric checks of WorkManager database actions and work chains, Room statement caching, Gson
 * and request-building adapters, reflection helpers, Joda-Time caches, and several Android view,
 * broadcast and keyboard helpers. Two run helpers carry many of the checks: one runs a
 * DatabaseAction inside a blocking write transaction on the test's WorkDatabase, and the other
 * runs a SwitchInvoker whose kind number picks the branch. StateHolder is built from different
 * arguments to reach different behaviors, so each check first sets up the object that constructor
 * needs. JUnit makes a new instance for each test, so every test gets its own context fields and
 * database.
 */
package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.compose.foundation.lazy.b;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.l;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.*;
import androidx.room.Transactor;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import androidx.work.*;
import androidx.work.impl.*;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.*;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.impl.workers.DiagnosticsWorker;
import com.google.common.reflect.TypeToken;
import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.gson.*;
import com.google.gson.stream.*;
import java.io.*;
import java.lang.reflect.*;
import java.math.RoundingMode;
import java.util.*;
import java.util.concurrent.Callable;
import kotlin.LazyKt;
import kotlin.jvm.internal.ReflectionFactory;
import org.joda.time.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class DataAndWorkTest {
	final Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * With a direct executor, work that WorkManager hands to the configuration runs on the calling
	 * thread.
	 */
	final Configuration conf = new Configuration.Builder().setExecutor(Runnable::run).build();
	final WorkDatabase db = WorkDatabase.Companion.create(ctx, Runnable::run, conf.getClock(), true);

	Object run(String id, int kind) {
		// The two flags ask for a writable connection inside a transaction; the action's result is
		// returned unchanged.
		return DBUtil.performBlocking(db, false, true, c -> new DatabaseAction(id, kind).invoke(c));
	}

	/**
	 * kind picks the branch for the target; switchInvokerKinds walks kinds 0 to 11, and
	 * enqueueWorkChain uses 12 and 13.
	 */
	static Object run(Object target, int kind) {
		return new SwitchInvoker(target, kind).invoke();
	}

	@Test
	public void databaseAction() {
		var running = new WorkSpec("b", "W");
		running.state = WorkInfo.State.RUNNING;
		db.workSpecDao().insertWorkSpec(new WorkSpec("a", "W"));
		db.workSpecDao().insertWorkSpec(running);
		db.systemIdInfoDao().insertSystemIdInfo(new SystemIdInfo("a", 0, 7));
		// Kind 0 removes the spec's system id row.
		run("a", 0);
		assertNull(db.systemIdInfoDao().getSystemIdInfo("a", 0));
		// Kind 1 returns 1 for each spec found, including the running one, and 0 for the unknown
		// id "c".
		assertEquals(List.of(1, 1, 0), List.of(run("a", 1), run("b", 1), run("c", 1)));
		WorkSpec a = db.workSpecDao().getWorkSpec("a");
		assertEquals(WorkInfo.State.CANCELLED, a.state);
		// a was never running and keeps -256, while the running b ends with 1.
		assertEquals(List.of(-256, 1), List.of(a.getStopReason(), db.workSpecDao().getWorkSpec("b").getStopReason()));
	}

	@Test
	public void statementCache() {
		// Statements are cached by their SQL text.
		var cache = new StringKeyCache(new StatementHost(new AndroidSQLiteDriver().open(":memory:")));
		SQLiteStatement first = (SQLiteStatement) cache.get("SELECT 0");
		assertSame(first, cache.get("SELECT 0"));
		for (int i = 1; i <= 25; i++) cache.get("SELECT " + i);
		// After 26 distinct queries only 25 remain, so the cache is capped at 25 entries.
		assertEquals(25, cache.size());
		// The first statement, the least recently used, is dropped, and stepping it fails
		// afterwards.
		assertThrows(Throwable.class, first::step);
	}

	@Test
	public void enqueueWorkChain() {
		var scheduled = new ArrayList<>();
		// The background executor drops every task, so only work done directly during enqueue
		// shows up.
		var exec = new WorkManagerTaskExecutor(r -> { });
		var scheduler = new Scheduler() {
			public void schedule(WorkSpec... specs) { for (WorkSpec s : specs) scheduled.add(s.id); }
			public void cancel(String id) { }
			public boolean hasLimitedSchedulingSlots() { return false; }
		};
		var manager = new WorkManagerImpl(ctx, conf, exec, db, List.of(scheduler), new Processor(ctx, conf, exec, db), new Trackers(ctx, exec));
		OneTimeWorkRequest request = OneTimeWorkRequest.from(DiagnosticsWorker.class);
		String id = request.getStringId();
		var chain = new WorkContinuationImpl(manager, List.of(request));
		// This continuation lists the same request again and names chain as its parent, which the
		// enqueue step reports as a cycle.
		var cyclic = new WorkContinuationImpl(manager, null, ExistingWorkPolicy.KEEP, List.of(request), List.of(chain));
		assertTrue(assertThrows(IllegalStateException.class, () -> run(cyclic, 12)).getMessage().startsWith("WorkContinuation has cycles ("));
		// Kind 12 enqueues the chain: the spec is stored in the database and its id is passed to
		// the scheduler once.
		run(chain, 12);
		assertNotNull(db.workSpecDao().getWorkSpec(id));
		assertEquals(List.of(id), scheduled);
		// Kind 13 on the database returns its WorkSpec DAO implementation.
		assertTrue(run(db, 13) instanceof WorkSpecDao_Impl);
	}

	@Test
	public void switchInvokerKinds() throws Exception {
		// Kind 0 turns an array into a list.
		assertEquals(List.of(1, 2), run(new Object[]{1, 2}, 0));
		assertEquals(kotlin.Unit.INSTANCE, run(Robolectric.setupActivity(Activity.class), 1));
		assertEquals("v", run((ValueProvider) () -> "v", 2));
		List<?> certs = List.of();
		assertEquals(certs, run((CertificateSource) () -> certs, 3));
		// Kind 3 fails when the source yields something other than a certificate.
		assertThrows(ClassCastException.class, () -> run((CertificateSource) () -> List.of("x"), 3));
		var instance = new ProvidedInstance() { };
		assertSame(instance, run(LazyKt.lazyOf((Function0) () -> instance), 4));
		assertEquals(3, run(new b(3, 0), 5));
		// A descriptor whose supplier gives null yields the shared empty array.
		assertSame(SerializerDefaults.EMPTY_ARRAY, run(new GeneratedDescriptor(() -> null), 6));
		assertEquals(Application.getProcessName(), run(new ProcessDataManagerImpl(), 7));
		var failure = new IOException();
		// Kind 8 rethrows the callable's own checked exception rather than wrapping it.
		assertSame(failure, assertThrows(IOException.class, () -> run((Callable<?>) () -> { throw failure; }, 8)));
		assertSame(certs, run(certs, 9));
		var toggle = new ToggleOwner();
		// Kind 10 clears the owner's active flag.
		run(toggle, 10);
		assertFalse(toggle.active);
		var state = new RefreshState(() -> "x");
		state.currentValue.setValue("x");
		// Kind 11 reports false while the state is not loading, and true once loading is set.
		assertEquals(false, run(state, 11));
		state.loading.setValue(true);
		assertEquals(true, run(state, 11));
	}

	@Test
	public void switchMaps() {
		// Each $SwitchMap array maps an enum constant's ordinal to the case number used by a
		// switch; these pin three entries.
		assertEquals(3, TransactionTypeMapping.$SwitchMap$androidx$room$Transactor$SQLiteTransactionType[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()]);
		assertEquals(2, LoadTypeMap.$SwitchMap$androidx$paging$LoadType[androidx.paging.LoadType.APPEND.ordinal()]);
		assertEquals(8, RoundingModeMapping.$SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()]);
	}

	@Test
	public void arrayTypeAdapter() {
		var gson = new GsonBuilder().registerTypeAdapterFactory(ArrayTypeAdapter.factory).create();
		assertArrayEquals(new int[]{1, 2, 3}, gson.fromJson("[1,2,3]", int[].class));
		assertEquals("[1,2,3]", gson.toJson(new int[]{1, 2, 3}));
		// The array adapter's toString is the element adapter's own text followed by ".array()".
		assertEquals(gson.getAdapter(int.class) + ".array()", gson.getAdapter(int[].class).toString());
	}

	@Test
	public void arrayAndIterableWriters() {
		var out = new ArrayList<>();
		var each = new ParameterWriter() {
			public void write(RequestAssembler to, Object value) { out.add(value); }
		};
		var request = new RequestAssembler();
		// Elements are handed one by one to the per-element writer, in order.
		new ArrayElementWriter(each).write(request, new int[]{1, 2});
		new IterableTypeAdapter(each).write(request, List.of("a"));
		// A null array or iterable writes nothing at all.
		new ArrayElementWriter(each).write(request, null);
		new IterableTypeAdapter(each).write(request, null);
		assertEquals(List.of(1, 2, "a"), out);
	}

	@Test
	public void bodyConverter() throws IOException {
		var gson = new Gson();
		var ints = new StateHolder(gson, gson.getAdapter(int[].class));
		var first = new StateHolder(gson, new TypeAdapter<Object>() {
			public void write(JsonWriter out, Object value) { }
			public Object read(JsonReader in) throws IOException { in.beginArray(); return in.nextInt(); }
		});
		StringReader good = new StringReader("[1]"), part = new StringReader("[1,2]");
		assertArrayEquals(new int[]{1}, (int[]) ints.convert(new HttpBody(good)));
		// An adapter that leaves input unread makes convert fail with this message instead of
		// returning the partial value.
		assertEquals("JSON document was not fully consumed.", assertThrows(JsonIOException.class, () -> first.convert(new HttpBody(part))).getMessage());
		// ready() throws on a closed StringReader, so both bodies are closed after convert, even
		// the one that failed.
		for (Reader r : List.of(good, part)) assertThrows(IOException.class, r::ready);
	}

	@Test
	public void methodBinding() {
		var builder = new MethodBindingBuilder();
		var target = new BindingTarget() { };
		builder.config = new MethodBindingBuilder.Config(target);
		builder.tag = "GET";
		builder.parameters = new ParameterWriter[0];
		var binding = new MethodBinding(builder);
		// The binding copies the target from the builder's config, and the tag and parameters from
		// the builder itself.
		assertEquals(List.of(target, "GET", builder.parameters), List.of(binding.target, binding.tag, binding.parameters));
	}

	@Test
	public void wildcardTypes() throws Exception {
		Type[] none = {}, object = {Object.class};
		// An upper bound of Object with no lower bound prints as a bare "?".
		assertEquals("?", new WildcardTypeImpl(object, none).toString());
		assertEquals("? extends java.lang.Number", new WildcardTypeImpl(new Type[]{Number.class}, none).toString());
		var sup = new WildcardTypeImpl(object, new Type[]{String.class});
		assertEquals("? super java.lang.String", sup.toString());
		Type real = ((ParameterizedType) getClass().getDeclaredField("superString").getGenericType()).getActualTypeArguments()[0];
		// The wildcard equals the JDK's own "? super String" taken from the superString field, and
		// has the same hash.
		assertEquals(List.of(real, real.hashCode()), List.of(sup, sup.hashCode()));
		// An upper bound other than Object cannot be combined with a lower bound, and a primitive
		// bound is rejected.
		assertThrows(IllegalArgumentException.class, () -> new WildcardTypeImpl(new Type[]{Number.class}, new Type[]{String.class}));
		assertThrows(IllegalArgumentException.class, () -> new WildcardTypeImpl(new Type[]{int.class}, none));
	}

	@Test
	public void accessibilityChecker() throws Exception {
		assertTrue(AccessibilityChecker.checker instanceof MethodAccessibilityChecker);
		// A public method of a public class is accessible, while String's private value field is
		// not.
		assertTrue(AccessibilityChecker.checker.canAccess(Object.class.getMethod("toString"), "x"));
		assertFalse(AccessibilityChecker.checker.canAccess(String.class.getDeclaredField("value"), "x"));
	}

	/**
	 * call throws a checked exception, which the proxy must pass on with its own message.
	 */
	static class Target extends ProxyTarget implements Callable<Object> {
		public Object call() throws IOException { throw new IOException("own"); }
	}

	List<? super String> superString;

	private void hidden() { }

	@Test
	public void proxyInvocationHandler() throws Throwable {
		var handler = new ProxyInvocationHandler(new Target());
		Callable<?> proxy = (Callable<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Callable.class}, handler);
		assertEquals("own", assertThrows(IOException.class, proxy::call).getMessage());
		// A method the target lacks gives null and is logged under "ErrorReporter" rather than
		// thrown.
		assertNull(handler.invoke(proxy, getClass().getDeclaredMethod("hidden"), null));
		assertTrue(ShadowLog.getLogsForTag("ErrorReporter").get(0).msg.startsWith("Reflection failed for method "));
	}

	/**
	 * Supplies the type token that equality compares along with the member.
	 */
	static class Token extends MemberToken {
		final TypeToken type;
		Token(Method member, Class<?> type) { super(member); this.type = TypeToken.of(type); }
		public TypeToken getTypeToken() { return type; }
	}

	@Test
	public void memberToken() throws Exception {
		Method m = Object.class.getMethod("toString");
		var token = new Token(m, Object.class);
		assertEquals(token, new Token(m, Object.class));
		assertNotEquals(token, new Token(m, String.class));
		// hashCode is taken from the method, and the name and declaring class also come from it.
		assertEquals(List.of(m.hashCode(), "toString", Object.class), List.of(token.hashCode(), token.getName(), token.getDeclaringClass()));
	}

	@Test
	public void kotlinReflectionAndVersionedProvider() {
		assertEquals(ReflectionFactory.class, KotlinReflection.factory.getClass());
		assertEquals("String", KotlinReflection.kotlinClassOf(String.class).getSimpleName());
		var provider = new VersionedProvider();
		assertEquals("2.0.99", provider.getVersion());
		// getCache hands back the same object on each call.
		assertSame(provider.getCache(), provider.getCache());
	}

	@Test
	public void dateSymbols() {
		DateSymbolsCache en = DateSymbolsCache.forLocale(Locale.ENGLISH);
		assertSame(en, DateSymbolsCache.forLocale(Locale.ENGLISH));
		// Weekdays are indexed from 1, with Monday at 1 and Sunday at 7, and months from 1.
		assertEquals(List.of("Monday", "Sunday", "January"), List.of(en.weekdays[1], en.weekdays[7], en.months[1]));
		// The parse maps ignore case, and the longest names, "Wednesday" and "September", give 9
		// for both max lengths.
		assertEquals(List.of(1, 12, 1, 9, 9), List.of(en.dayOfWeekParseMap.get("mon"), en.monthParseMap.get("DEC"), en.eraParseMap.get("ce"), en.maxWeekdayLength, en.maxMonthLength));
	}

	@Test
	public void cachedZoneInfo() {
		DateTimeZone ny = DateTimeZone.forID("America/New_York");
		long winter = new DateTime(2024, 1, 15, 0, 0, ny).getMillis(), summer = new DateTime(2024, 7, 15, 0, 0, ny).getMillis();
		var info = new CachedZoneInfo(ny, winter);
		// An instant outside this info's period is looked up in nextCache.
		info.nextCache = new CachedZoneInfo(ny, summer);
		int hour = 3600000;
		// The summer instant gets -4 hours from the next cache, while the standard offset stays -5
		// hours.
		assertEquals(List.of(-5 * hour, -4 * hour, -5 * hour), List.of(info.offsetAt(winter), info.offsetAt(summer + 1), info.standardOffsetAt(summer)));
		assertEquals(List.of("EST", "EDT"), List.of(info.nameAt(winter), info.nameAt(summer)));
	}

	@Test
	public void progressPercent() {
		var progress = new TransferProgress();
		var holder = new StateHolder(progress, 0);
		// With a max of 0, the percentage is 100.
		assertEquals(100, holder.getProgressPercent());
		progress.maxProgress = 400;
		progress.currentProgress = 50;
		// 50 of 400 is 12.5, which is floored to 12.
		assertEquals(12, holder.getProgressPercent());
		progress.currentProgress = 0;
		// No progress still shows 1, so the value never drops below 1 while the max is positive.
		assertEquals(1, holder.getProgressPercent());
	}

	@Test
	public void childAndParentBounds() {
		var child = new View(ctx);
		var params = new RecyclerView.LayoutParams(10, 10);
		params.leftMargin = 3;
		params.rightMargin = 4;
		child.setLayoutParams(params);
		var list = new RecyclerView(ctx);
		var manager = new LinearLayoutManager(ctx);
		list.setLayoutManager(manager);
		list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) { return new RecyclerView.ViewHolder(child) { }; }
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
			public int getItemCount() { return 1; }
		});
		list.setPadding(5, 0, 7, 0);
		list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), 0);
		list.layout(0, 0, 100, 50);
		var bounds = new StateHolder(manager, 0);
		assertSame(child, bounds.getChildAt(0));
		// The parent ends at 100 - 7 = 93. The child is laid out at 5 + 3 = 8, so its start less
		// its 3 left margin is 5, and its end is 8 + 10 + 4 = 22.
		assertEquals(List.of(5, 93, 5, 22), List.of(bounds.getParentStart(), bounds.getParentEnd(), bounds.getChildStart(child), bounds.getChildEnd(child)));
	}

	@Test
	public void windowInsetsByMode() {
		var view = new View(ctx);
		view.setPadding(0, 9, 0, 0);
		var insets = new SystemInsets(1, "bars");
		insets.left = 1;
		insets.top = 2;
		insets.right = 3;
		insets.bottom = 4;
		// Mode 2 turns the left, right and bottom insets into padding, keeps the existing top
		// padding of 9, and returns the same insets.
		assertSame(insets, new StateHolder(new InsetsConsumer(view), 2).onApplyWindowInsets(view, insets));
		assertEquals(List.of(1, 9, 3, 4), List.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
		// Any other mode hands the insets to the behavior of a child that fits system windows.
		var layout = new androidx.coordinatorlayout.widget.CoordinatorLayout(ctx);
		var consumed = new SystemInsets(1, "bars");
		var params = new ChildLayoutParams(1, 1);
		params.behavior = new InsetsListener() { public SystemInsets onApplyWindowInsets(View v, SystemInsets in) { return consumed; } };
		view.setFitsSystemWindows(true);
		layout.addView(view, params);
		// The insets returned by the child's behavior become the layout's answer.
		assertSame(consumed, new StateHolder(layout, 0).onApplyWindowInsets(layout, insets));
	}

	@Test
	public void profileInstallResult() {
		int[] code = new int[1];
		ctx.registerReceiver(new ProfileInstallReceiver() {
			public void onReceive(Context c, Intent i) {
				// Sets the receiver's result code to 7 and logs the matching result name under
				// "ProfileInstaller".
				new StateHolder(this, 0).onResultReceived(7, new IOException());
				code[0] = getResultCode();
			}
		}, new IntentFilter("g"), Context.RECEIVER_NOT_EXPORTED);
		// Sent as an ordered broadcast, since only that kind carries a result code back to the
		// receiver.
		ctx.sendOrderedBroadcast(new Intent("g").setPackage(ctx.getPackageName()), null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(7, code[0]);
		assertEquals("RESULT_IO_EXCEPTION", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
	}

	@Test
	public void keyboardShowAndHide() {
		var controller = Robolectric.buildActivity(Activity.class).setup();
		var editor = new EditText(ctx);
		controller.get().setContentView(editor);
		// The window gains focus before the request, so the editor can take focus and bring up the
		// keyboard.
		controller.windowFocusChanged(true);
		new StateHolder(editor, 0).requestInitialFocus();
		// The keyboard appears only after the main looper idles, so showing it is posted rather
		// than done at once.
		shadowOf(Looper.getMainLooper()).idle();
		InputMethodManager imm = ctx.getSystemService(InputMethodManager.class);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		new StateHolder(editor, 0).hideSoftInput();
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void valuesStoreEnteredOnce() {
		// Built with 6, StateHolder makes a ValuesStore that is already entered and not disposed.
		ValuesStore store = (ValuesStore) new StateHolder(6).target;
		assertTrue(store.entered && !store.disposed);
	}

	@Test
	public void protobufWriter() throws IOException {
		// Built with 0, it makes a composite factory whose second factory is the shared fallback.
		assertSame(StateHolder.fallbackFactory, ((CompositeInfoFactory) new StateHolder(0).target).factories[1]);
		var out = new ByteArrayOutputStream();
		var writer = new StateHolder(new l(out));
		ByteString hi = ByteString.copyFromUtf8("hi");
		writer.writeBytes(1, hi);
		// writeGroup runs the given callback to fill the group, so the second write lands inside
		// it; all bytes appear in call order.
		writer.writeGroup(2, new ProtoMessage() { }, (message, w) -> w.writeBytes(1, hi));
		assertArrayEquals(new byte[]{10, 2, 'h', 'i', 19, 10, 2, 'h', 'i', 20}, out.toByteArray());
	}
}
