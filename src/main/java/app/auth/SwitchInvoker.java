package app.auth;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * One Listener whose action is picked by kind. target must have the type the matching case casts
 * to, or invoke throws ClassCastException. Any kind outside 0 to 12 falls to the default and
 * treats target as a WorkDatabase_Impl.
 */
public final class SwitchInvoker implements Listener {
    public final int kind;
    public final Object target;

    public SwitchInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            Object obj = this.target;
            switch (this.kind) {
                case 0:
                    return ArrayConversions.toList((Object[]) obj);
                case 1:
                    ((ReportingActivity) obj).reportFullyDrawn();
                    return unit;
                case 2:
                    return ((ValueProvider) obj).provide();
                case 3:
                    Iterable certificates = ((CertificateSource) obj).certificates();
                    // The capacity is only a starting size; the list still grows if there are more
                    // certificates.
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(certificates, 10));
                    Iterator it = certificates.iterator();
                    while (it.hasNext()) {
                        Certificate certificate = (Certificate) it.next();
                        // A null element throws NullPointerException here, before the cast.
                        certificate.getClass();
                        // Every element must be an X509Certificate; any other type throws
                        // ClassCastException and no list is returned.
                        arrayList.add((X509Certificate) certificate);
                    }
                    return arrayList;
                case 4:
                    return (ProvidedInstance) ((Listener) ((LazyHolder) obj).getValue()).invoke();
                case 5:
                    return ((androidx.compose.foundation.lazy.b) obj).h().n;
                case 6:
                    ValueSerializer[] childSerializers = ((GeneratedDescriptor) obj).generatedSerializer.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                    // A null array is replaced by the shared empty array, so callers never receive
                    // null.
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
                    // True if the current value differs from the source, if lastUpdate holds
                    // anything other than Long.MIN_VALUE, or while loading is true.
                    return Boolean.valueOf((!Checks.areEqual(state.currentValue.getValue(), state.source.read()) || state.lastUpdate.get() != Long.MIN_VALUE || ((Boolean) state.loading.getValue()).booleanValue()) ? true : false);
                case 12:
                    String tag = EnqueueSupport.TAG;
                    WorkChain chain = (WorkChain) obj;
                    androidx.work.impl.b manager = chain.workManager;
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(chain.ids);
                    HashSet prerequisites = WorkChain.prerequisitesOf(chain);
                    Iterator idIterator = hashSet.iterator();
                    // hasCycle stays true only when the loop breaks because some id of the chain
                    // is also one of its own prerequisites.
                    boolean hasCycle = true;
                    while (true) {
                        if (!idIterator.hasNext()) {
                            hashSet.removeAll(chain.ids);
                            hasCycle = false;
                            break;
                        }
                        if (prerequisites.contains((String) idIterator.next())) {
                            break;
                        }
                    }
                    if (hasCycle) {
                        Failures.raise(chain, "WorkContinuation has cycles (", ")");
                        return null;
                    }
                    WorkDatabase workDatabase = manager.c_2;
                    WorkConfiguration configuration = manager.b;
                    // The check and the insert share one transaction. endTransaction in finally
                    // commits only if setTransactionSuccessful was reached, so a throw from either
                    // call writes nothing.
                    workDatabase.beginTransaction();
                    boolean added;
                    try {
                        ContinuationChecks.verify(workDatabase, configuration, chain);
                        added = EnqueueSupport.addToDatabase(chain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Scheduling runs after the commit, and only if the insert reported adding
                    // work.
                    if (added) {
                        SchedulingSupport.schedule(configuration, manager.c_2, manager.e);
                    }
                    return unit;
                default:
                    WorkDatabase_Impl database = (WorkDatabase_Impl) obj;
                    return new DatabaseAccessor(database);
            }
        } catch (Throwable th) {
            // Every Throwable, including checked ones from Callable.call(), leaves unchanged and
            // unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Passes checked exceptions (e.g. from Callable.call()) through unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as is.
        // The return type only lets callers write "throw".
        throw (T) thrown;
    }
}
