/*
 * Runs one of fourteen small actions through a single Function0, picked by kind: list and
 * certificate conversions, lazy and provider lookups, state checks, flag changes, and enqueueing a
 * WorkManager continuation into its database. Every exception escaping a case, checked or not, is
 * rethrown unchanged.
 */
package app.auth;

import android.app.Activity;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.EnqueueUtilsKt;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 whose action is picked by kind. target must have the type the matching case casts
 * to, or invoke throws ClassCastException. Any kind outside 0 to 12 falls to the default and
 * treats target as a WorkDatabase_Impl.
 */
public final class SwitchInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            // Cases with no result of their own return Unit.
            Unit unit = Unit.INSTANCE;
            Object obj = this.target;
            switch (this.kind) {
                case 0:
                    // Returns a List that wraps the array.
                    return ArraysKt.asList((Object[]) obj);
                case 1:
                    ((Activity) obj).reportFullyDrawn();
                    return unit;
                case 2:
                    return ((ValueProvider) obj).provide();
                case 3:
                    Iterable certificates = ((CertificateSource) obj).certificates();
                    // Presizes the list with the iterable's size when it is a Collection, and with
                    // 10 otherwise.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(certificates, 10));
                    Iterator it = certificates.iterator();
                    while (it.hasNext()) {
                        Certificate certificate = (Certificate) it.next();
                        // getClass throws NullPointerException on a null entry, and the cast
                        // throws ClassCastException on any certificate that is not X.509.
                        certificate.getClass();
                        arrayList.add((X509Certificate) certificate);
                    }
                    return arrayList;
                case 4:
                    // Reads the Lazy's value, a Function0, invokes it and casts the result to
                    // ProvidedInstance.
                    return (ProvidedInstance) ((Function0) ((Lazy) obj).getValue()).invoke();
                case 5:
                    return ((androidx.compose.foundation.lazy.b) obj).h().n;
                case 6:
                    ValueSerializer[] childSerializers = ((GeneratedDescriptor) obj).generatedSerializer.childSerializers();
                    // A null result from childSerializers is replaced by the shared empty array,
                    // so callers never get null.
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                    return SerializerDefaults.EMPTY_ARRAY;
                case 7:
                    return ProcessDataManagerImpl.a((ProcessDataManagerImpl) obj);
                case 8:
                    return ((Callable) obj).call();
                case 9:
                    return obj;
                case 10:
                    ((ToggleOwner) obj).active = false;
                    return unit;
                case 11:
                    RefreshState state = (RefreshState) obj;
                    // True when the current value differs from what the source reads now, when
                    // lastUpdate holds anything other than Long.MIN_VALUE, or when loading is set.
                    return Boolean.valueOf(!Intrinsics.areEqual(state.currentValue.getValue(), state.source.read()) || state.lastUpdate.get() != Long.MIN_VALUE || ((Boolean) state.loading.getValue()).booleanValue());
                case 12:
                    String tag = Logger.tagWithPrefix("EnqueueRunnable");
                    WorkContinuationImpl chain = (WorkContinuationImpl) obj;
                    WorkManagerImpl manager = chain.getWorkManagerImpl();
                    // Copies the chain's ids into a set; if any id is also among the chain's
                    // prerequisites, the loop breaks with hasCycle still true.
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(chain.getIds());
                    Set prerequisites = WorkContinuationImpl.prerequisitesFor(chain);
                    Iterator idIterator = hashSet.iterator();
                    boolean hasCycle = true;
                    while (true) {
                        if (!idIterator.hasNext()) {
                            // Reached only after every id was checked without a match, which marks
                            // the chain as free of cycles.
                            hashSet.removeAll(chain.getIds());
                            hasCycle = false;
                            break;
                        }
                        if (prerequisites.contains((String) idIterator.next())) {
                            break;
                        }
                    }
                    if (hasCycle) {
                        // A cycle is reported through Failures.raise, and nothing is written to
                        // the database.
                        Failures.raise(chain, "WorkContinuation has cycles (", ")");
                        return null;
                    }
                    WorkDatabase workDatabase = manager.getWorkDatabase();
                    Configuration configuration = manager.getConfiguration();
                    // The limit check and the insert share one transaction; endTransaction in
                    // finally commits only if setTransactionSuccessful was reached, so a throw
                    // from either step rolls both back.
                    workDatabase.beginTransaction();
                    boolean added;
                    try {
                        EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, chain);
                        added = EnqueueRunnable.addToDatabase(chain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Schedulers run only when addToDatabase reports that work was added.
                    if (added) {
                        Schedulers.schedule(configuration, manager.getWorkDatabase(), manager.getSchedulers());
                    }
                    return unit;
                default:
                    // Builds a fresh WorkSpecDao_Impl on every call; nothing is cached.
                    WorkDatabase_Impl database = (WorkDatabase_Impl) obj;
                    return new WorkSpecDao_Impl(database);
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw here only marks this path as ending.
            throw rethrowUnchecked(th);
        }
    }

    // Passes checked exceptions (e.g. from Callable.call()) through unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as it is.
        throw (T) thrown;
    }
}
