/*
 * Robolectric tests for billing and app update plumbing: runnables that route futures, connections
 * and extras to their targets, install status handling, a per-thread value, removal from a keyed
 * list, a binder proxy, binder death handling and a queued service connection. The inner doubles
 * record every call into got, and tests check got by index, so the order of those appends is part
 * of each expectation.
 */
package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    final List<Object> got = new ArrayList<>();

    /**
     * The callable never runs; ok and fail complete the future directly and return it, so a
     * finished future fits in one expression.
     */
    class Future extends FutureTask<Object> implements ListenableTask<Object> {
        Future() { super(() -> null); }
        Future ok(Object value) { set(value); return this; }
        Future fail(Throwable cause) { setException(cause); return this; }
    }

    /**
     * Records results as passed, a Kotlin failure wrapping the exception included, and cancels as
     * text with the cause.
     */
    class Continuation implements ContinuationHandle {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { got.add(result); }
        public boolean cancel(Throwable cause) { return got.add("cancelled " + cause); }
    }

    class Sink implements TaskSource {
        public boolean offer(Object value) { return got.add(value); }
        public boolean finish(Throwable cause) { return got.add("finish " + cause); }
    }

    UpdateListener listener = new UpdateListener() {
        public void onUpdated(BillingOutcome outcome, List purchases) { got.add(outcome); }
    };

    @Test
    public void billingRunnableKinds() {
        Bundle extras = new Bundle();
        // The warmup kind hands the Bundle itself to the callback, landing at index 0.
        new BillingRunnable(new WarmupCallbackHolder(got::add), extras).run();
        Continuation c = new Continuation();
        new BillingRunnable(1, new Future().ok(7), c).run();
        Future cancelled = new Future();
        // Cancelled before the run, so the continuation is cancelled with a null cause.
        cancelled.cancel(false);
        new BillingRunnable(1, cancelled, c).run();
        assertEquals(List.of(extras, 7, "cancelled null"), got);
        IOException cause = new IOException();
        // A failure resumes with a Kotlin failure result at index 3, which must rethrow the same
        // IOException.
        new BillingRunnable(1, new Future().fail(cause), c).run();
        assertSame(cause, assertThrows(IOException.class, () -> ResultKt.throwOnFailure(got.get(3))));
        assertThrows(KotlinNullPointerException.class, new BillingRunnable(1, new Future().fail(null), c)::run);

        BillingConnection connection = new BillingConnection();
        BillingOutcome outcome = new BillingOutcome();
        // Kind 2 passes the outcome to the connection's broadcast manager, which only logs while
        // no listener is set.
        new BillingRunnable(2, connection, outcome).run();
        assertEquals("No valid listener is set in BroadcastManager", ShadowLog.getLogsForTag("BillingClient").get(0).msg);
        connection.broadcastManager.listener = listener;
        // With a listener set, the outcome reaches it and is recorded at index 4.
        new BillingRunnable(2, connection, outcome).run();
        assertSame(outcome, got.get(4));
    }

    @Test
    public void installStatusHandling() {
        List<InstallRecord> records = new ArrayList<>();
        // The list itself serves as repository, so saved records can be checked afterwards.
        InstallRepository repository = records::add;
        InstallRecord record = new InstallRecord() {};
        TaskResultHandler handler = new TaskResultHandler(new Sink(), repository, record);
        handler.onSuccess(new UpdateStatusInfo(0, 0));
        // Exceptions compare by identity, so the finish entry is matched by its text.
        assertEquals("finish " + new InstallException(-2), got.get(0));
        // These two updates add three entries: a CompletedResult, a finish with null cause, and a
        // FailureResult that keeps the repository.
        handler.onSuccess(new UpdateStatusInfo(1, 0));
        handler.onSuccess(new UpdateStatusInfo(3, 11));
        assertEquals(List.of(CompletedResult.INSTANCE, "finish null"), got.subList(1, 3));
        assertSame(repository, ((FailureResult) got.get(3)).manager);
        // These two add two entries, the last a PendingResult, and save the record exactly once.
        handler.onSuccess(new UpdateStatusInfo(2, 5));
        handler.onSuccess(new UpdateStatusInfo(6, 0));
        assertEquals(List.of(record), records);
        assertTrue(got.get(5) instanceof PendingResult);
        assertEquals(6, got.size());
    }

    @Test
    public void perKeyValueTable() throws Exception {
        // This handler keeps one value per thread: the worker first reads null, and its set leaves
        // the main thread's value alone.
        TaskResultHandler handler = new TaskResultHandler(0);
        handler.setValue("main");
        Thread worker = new Thread(() -> {
            got.add(handler.getValue());
            handler.setValue("worker");
            got.add(handler.getValue());
        });
        worker.start();
        // join ensures the worker's appends are done and visible before got is read.
        worker.join();
        assertEquals(List.of("main", "worker"), List.of(handler.getValue(), got.get(1)));
        assertNull(got.get(0));
    }

    @Test
    public void removeEntryTakesActionOutOfKeyedList() {
        MultiValueStore store = new MultiValueStore();
        // Two lambda expressions are two distinct objects, so each removal takes out only the one
        // named.
        Function0 first = () -> null, second = () -> null;
        store.put("key", new ArrayList<>(List.of(first, second)));
        new TaskResultHandler(store, "key", first).removeEntry();
        assertEquals(List.of(second), store.get("key"));
        // Removing the last action must drop the key, not leave an empty list.
        new TaskResultHandler(store, "key", second).removeEntry();
        assertFalse(store.containsKey("key"));
    }

    @Test
    public void sourcesBuiltFromSettings() {
        ApplicationSettings app = new ApplicationSettings();
        ServiceSettings service = new ServiceSettings();
        TaskResultHandler handler = new TaskResultHandler(new ContextHolder(app, service));
        assertSame(app, ((EventSource) handler.getSource()).settings);
        assertSame(service, ((DelegateSource) handler.get()).settings);
    }

    @Test
    public void appUpdateProxySendsOneWayCalls() throws Exception {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
                return got.add(List.of(code, flags, data.readString(), data.readInt(),
                        Bundle.CREATOR.createFromParcel(data).getString("k"), data.readStrongBinder()));
            }
        };
        // transact on a local Binder calls onTransact on this thread, so got is filled before each
        // send returns.
        AppUpdateServiceProxy proxy = new AppUpdateServiceProxy(remote);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        UpdateCallback callback = new UpdateCallback();
        proxy.sendCallbackRequest("app.pkg", extras, callback);
        proxy.sendListenerRequest("app.pkg", extras, listener);
        assertEquals(List.of(List.of(2, 1, "app.pkg", 1, "v", callback), List.of(3, 1, "app.pkg", 1, "v", listener)), got);
    }

    @Test
    public void binderDeathFailsPendingRequests() {
        RemoteServiceManager manager = new RemoteServiceManager("AppUpdateService");
        TaskCompletionSource source = new TaskCompletionSource();
        // Death handling must fail the request that has a source and must not fail on the one
        // without.
        manager.pendingRequests.addAll(List.of(new PendingRequest(source), new PendingRequest(null)));
        manager.service = new Binder();
        new BinderDeathListener(manager).binderDied();
        // The message names the service given to the constructor.
        assertEquals("AppUpdateService : Binder has died.", source.getTask().getException().getMessage());
        assertTrue(manager.pendingRequests.isEmpty());
        assertNull(manager.service);

        // The static list is cleared before the assertions, so a failing check cannot leave it
        // behind for other tests.
        BinderDeathCallbacks.callbacks.add(() -> got.add("died"));
        // With a listener reference set, death must run the registered callbacks and clear the
        // service again.
        manager.listenerRef.set(listener);
        manager.service = new Binder();
        new BinderDeathListener(manager).binderDied();
        BinderDeathCallbacks.callbacks.clear();
        assertEquals(List.of("died"), got);
        assertNull(manager.service);
    }

    @Test
    public void connectionTaskRegistersSourceAndBindsOnceThenSendsQueuedCalls() throws Exception {
        AppContext.appContext = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("BIND_UPDATE_SERVICE").setPackage("store");
        Binder store = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) { return got.add(code); }
        };
        // Binding to this component hands back the store binder, which records each transaction
        // code.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("store", "UpdateService"), store);
        ServiceClient client = new ServiceClient("AppUpdateService", bind);
        ServiceTask delegate = new ServiceTask(null) {
            public void execute() {
                try {
                    new AppUpdateServiceProxy(client.service).sendCallbackRequest("app", new Bundle(), null);
                } catch (RemoteException e) {
                    throw new AssertionError(e);
                }
            }
        };
        TaskCompletionSource first = new TaskCompletionSource(), second = new TaskCompletionSource();
        // Both tasks run before the looper idles, so both delegates queue while only one binding
        // is made.
        new ConnectionTask(client, null, first, delegate).execute();
        new ConnectionTask(client, null, second, delegate).execute();
        assertEquals(List.of(delegate, delegate), client.pendingRequests);
        assertEquals(List.of(client), shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections());
        // Idling delivers the connection; the queued calls then go out, each with code 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(store, client.service);
        assertEquals(List.of(2, 2), got);
        // One of the tasks is expected to log, under the service name's tag, that it is already
        // connected.
        assertEquals("Already connected to the service.", ShadowLog.getLogsForTag("AppUpdateService").get(0).msg);
        assertEquals(Set.of(first, second), client.pendingTasks);
        // Completing first and idling must drop it from the pending set and leave a connection
        // count of 1.
        first.setResult(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Set.of(second), 1), List.of(client.pendingTasks, client.connectionCount.get()));
    }
}
