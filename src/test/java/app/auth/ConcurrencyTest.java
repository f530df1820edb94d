/*
 * Plain JUnit checks of concurrency and coroutine plumbing: a chunked hasher, a listenable future
 * task, field-updater CAS helpers and dispatched coroutine tasks, plus small forwarding, cancel
 * and callback classes. dispatch builds a continuation whose context answers a single key, then
 * runs a DispatchedTask in a given mode over a given state. It returns whatever the continuation
 * was resumed with, so each outcome can be read from one call. The later checks build their
 * objects directly and look at what gets forwarded or returned.
 */
package app.auth;

import static java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater;
import static org.junit.Assert.*;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.common.hash.HashCode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.*;
import java.util.concurrent.*;

import kotlin.Result;
import kotlin.coroutines.*;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutinesInternalError;
import okio.Timeout;

import org.junit.Test;

public class ConcurrencyTest {
	@Test
	public void byteBufferHasherHashesLittleEndianChunksAndTail() {
		List<Integer> chunks = new ArrayList<>();
		// The chunk size is 4, so 14 bytes give three full chunks and a 2-byte tail.
		ByteBufferHasher h = new ByteBufferHasher(4) {
			public void processChunk(ByteBuffer b) { chunks.add(b.getInt()); }
			public void processTail(ByteBuffer b) { chunks.add(b.remaining()); }
			public HashCode makeHash() { return HashCode.fromInt(7); }
		};
		h.putBytes(new byte[] {1, 0, 0, 0, 2, 0, 0, 0, 3, 0, 0, 0, 9, 9}, 0, 14);
		assertEquals(HashCode.fromInt(7), h.hash());
		// The bytes 1,0,0,0 read as the int 1 only in little-endian order; the final 2 is the
		// tail's remaining count, passed on without padding.
		assertEquals(List.of(1, 2, 3, 2), chunks);
	}

	@Test
	public void listenableFutureTaskRunsListenersOnceInOrder() throws Exception {
		List<String> log = new ArrayList<>();
		// Listeners added before completion run in the order they were added.
		ListenableFutureTask f = new ListenableFutureTask(() -> "v");
		f.addListener(() -> log.add("a"), Runnable::run);
		f.addListener(() -> log.add("b"), Runnable::run);
		f.run();
		// run() is followed by an explicit done(), yet "a" and "b" each appear once, so listeners
		// never run twice; "c" is added after completion and runs at once.
		f.done();
		f.addListener(() -> log.add("c"), Runnable::run);
		assertEquals(List.of("a", "b", "c"), log);
		assertEquals("v", f.get(Long.MAX_VALUE, TimeUnit.DAYS));
		assertEquals("Runnable was null.", assertThrows(NullPointerException.class, () -> f.addListener(null, Runnable::run)).getMessage());
		assertEquals("Executor was null.", assertThrows(NullPointerException.class, () -> f.addListener(() -> { }, null)).getMessage());
	}

	@Test
	public void fieldUpdaterHelperCasAndTombstones() {
		// The three updaters act on FutureState's waiters, listeners and value fields.
		FieldUpdaterHelper h = new FieldUpdaterHelper(null, null, newUpdater(FutureState.class, FutureWaiter.class, "waiters"),
				newUpdater(FutureState.class, FutureListener.class, "listeners"), newUpdater(FutureState.class, Object.class, "value"));
		FutureState s = new FutureState();
		FutureListener l = new FutureListener();
		FutureWaiter w = new FutureWaiter();
		// The value CAS from null succeeds once; after that, the field holds "x" and a second CAS
		// from null fails.
		assertTrue(h.compareAndSetValue(s, null, "x") && !h.compareAndSetValue(s, null, "y"));
		// getAndSetListeners returns l and replaces it, so the later CAS that expects l fails.
		assertTrue(h.compareAndSetListeners(s, null, l) && h.getAndSetListeners(s) == l && !h.compareAndSetListeners(s, l, null));
		// getAndSetWaiters leaves FutureWaiter.TOMBSTONE in the field rather than null.
		assertTrue(h.compareAndSetWaiters(s, null, w) && h.getAndSetWaiters(s) == w && s.waiters == FutureWaiter.TOMBSTONE);
	}

	/**
	 * Runs a DispatchedTask in the given mode over the given state and returns what the
	 * continuation was resumed with. The result stays null if resumeWith threw failure.
	 */
	static Object dispatch(int mode, Object state, Key key, Element element, RuntimeException failure) {
		Object[] out = {null};
		ContextElementSet context = new ContextElementSet() {
			public Object fold(Object o, Operation op) { return null; }
			// The context answers only the one key given, so mode 2 sees the job, and the handler
			// is found only when it is the element passed in.
			public Element get(Key k) { return k == key ? element : null; }
			public ContextElementSet minusKey(Key k) { return null; }
			public ContextElementSet plus(ContextElementSet c) { return null; }
		};
		CoroutineContinuation c = new CoroutineContinuation() {
			public ContextElementSet getContext() { return context; }
			// Throwing here lets the error-reporting path be checked when the resume itself fails.
			public void resumeWith(Object r) { if (failure != null) throw failure; out[0] = r; }
		};
		new DispatchedTask(mode) {
			public CoroutineContinuation getDelegate() { return new DispatchedContinuation(c, "state"); }
			public Object takeState() { return state; }
		}.run();
		return out[0];
	}

	@Test
	public void dispatchedTaskResumesWithValueFailureOrCancellation() {
		// In mode 1, a plain state resumes with the value itself.
		assertEquals("v", dispatch(1, "v", null, null, null));
		Throwable e = new Error();
		// A CompletedExceptionally state resumes with a Result.Failure that holds the same
		// throwable.
		assertSame(e, ((Result.Failure) dispatch(1, new CompletedExceptionally(e, false), null, null, null)).exception);
		CancellationException ce = new CancellationException();
		Job job = new Job() {
			public boolean isActive() { return false; }
			public CancellationException getCancellationException() { return ce; }
		};
		// In mode 2, an inactive Job in the context turns the resume into a failure carrying that
		// job's cancellation exception.
		assertSame(ce, ((Result.Failure) dispatch(2, "v", JobKey.KEY, job, null)).exception);
		// Mode 0 does not consult the job and resumes with "v".
		assertEquals("v", dispatch(0, "v", JobKey.KEY, job, null));
		Throwable[] reported = {null};
		RuntimeException boom = new RuntimeException();
		// The intersection cast makes the lambda both a context Element and an uncaught-exception
		// handler. The exception thrown by resumeWith reaches it wrapped in a
		// CoroutinesInternalError.
		dispatch(1, "v", CoroutineExceptions.HANDLER_KEY, (Element & Thread.UncaughtExceptionHandler) (t, x) -> reported[0] = x, boom);
		assertTrue(reported[0] instanceof CoroutinesInternalError && reported[0].getCause() == boom);
	}

	@Test
	public void continuationCancellerResumesWithUnit() {
		Object[] out = {null};
		new ContinuationCanceller(new Continuation() {
			public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
			public void resumeWith(Object r) { out[0] = r; }
		}).invoke(new CancellationException());
		// Cancelling resumes with Unit rather than with a failure.
		assertSame(kotlin.Unit.INSTANCE, out[0]);
	}

	@Test
	public void forwardingCloseableForwardsTimeoutAndClose() {
		Timeout t = new Timeout();
		IOException boom = new IOException();
		ForwardingCloseable f = new ForwardingCloseable(new StreamEndpoint() {
			public Timeout timeout() { return t; }
			public void close() throws IOException { throw boom; }
		}) { };
		assertSame(t, f.timeout());
		// close() passes the endpoint's IOException through as the same instance.
		assertSame(boom, assertThrows(IOException.class, f::close));
	}

	@Test
	public void identityTransformReturnsItsArgument() {
		ExecutorHandle e = Runnable::run;
		assertSame(e, new IdentityTransform().transform(e));
	}

	@Test
	public void actionTaskFiltersCertificates() throws Exception {
		// A certificate parsed from an X.509 blob; only its identity matters to the asserts.
		Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(
				"MIH/MIGmAgEBMAoGCCqGSM49BAMCMAwxCjAIBgNVBAMMAWEwHhcNMjYxMjEzMDI1MDIyWhcNMjYxMjE0MDI1MDIyWjAMMQowCAYDVQQDDAFhMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE1Pue5XgdPibwfCcG03fm+LJ4jeHZezXB11Oemy3/6s6nMCitpkwA4qEGtLaaalV5sti1sR/C6e2YFXcvUCXIizAKBggqhkjOPQQDAgNIADBFAiEAoi/RJPXbwHTzqdczYkGEgn/nH+PTEnv1XHe1i+kus98CIAe43aeT18gCiKptPkB/WZkGrDXZqMz4bJ47FgO1nk05")));
		CertificateContext context = new CertificateContext();
		ActionTask task = new ActionTask(context, List.of(cert), "n", 1);
		// With no filter set on the context, invoke returns the list it was given.
		assertEquals(List.of(cert), task.invoke());
		// The filter is called with the task's name and its list; this one empties the list for
		// "n".
		context.certificateFilter = (name, certs) -> name.equals("n") ? List.of() : certs;
		assertEquals(List.of(), task.invoke());
	}

	@Test
	public void actionTaskDecrementsOnlyWhenFieldMatches() {
		CounterHolder holder = new CounterHolder();
		// The count 5 sits in the low bits, below a field of 3 held from bit 27 up.
		holder.counter.set(3 << 27 | 5);
		Ref.IntRef ref = new Ref.IntRef();
		ref.element = 3;
		boolean[] reset = {false};
		ActionTask task = new ActionTask((Resetter) () -> reset[0] = true, holder, ref, 0);
		// ref 3 matches the upper field, so this call may lower the count; the later call with ref
		// 2 must leave it alone, giving 5 to 4 in all, and one of the calls must run the resetter.
		task.invoke();
		ref.element = 2;
		task.invoke();
		assertTrue(reset[0] && holder.counter.get() == (3 << 27 | 4));
	}

	@Test
	public void layoutRunnerLaysOutEachItemWithItsParams() {
		LayoutItem a = new LayoutItem() { }, b = new LayoutItem() { };
		LayoutParams pa = new LayoutParams() { }, pb = new LayoutParams() { };
		List<List<Object>> placed = new ArrayList<>();
		// Both IntRefs start at 0 and the Metrics is fresh, which is where the 0, 0 and 0f in each
		// call come from.
		new LayoutRunner(new LayoutItem[] {a, b}, List.of(pa, pb), () -> LayoutDirection.Rtl, new Ref.IntRef(), new Ref.IntRef(), new Metrics())
				.invoke((LayoutScope) (item, p, d, i, j, s) -> placed.add(List.of(item, p, d, i, j, s)));
		// Each item is placed once, with the params at its own index and the direction from the
		// supplier.
		assertEquals(List.of(List.of(a, pa, LayoutDirection.Rtl, 0, 0, 0f), List.of(b, pb, LayoutDirection.Rtl, 0, 0, 0f)), placed);
	}
}
