/*
 * Holds three untyped slots whose meaning depends on the constructor used. As a success listener
 * it turns an update status into completing or finishing a result sink. As a keyed holder it
 * stores values under the TimeSource.now() key in a table held by an AtomicReference. It can also
 * remove a callback from a string-keyed list store. Each method casts the slots to the types it
 * expects, so a method called on an object built for another use can fail with ClassCastException.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.install.InstallException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

public final class TaskResultHandler implements OnSuccessListener, SourceProvider, Handle {
    public Object lock;
    public Object store;
    public Object value;

    public TaskResultHandler(Object store, Object lock, Object value) {
        this.store = store;
        this.lock = lock;
        this.value = value;
    }

    @Override
    public Source get() {
        return (DelegateSource) this.value;
    }

    @Override
    public SourceType getSource() {
        return (EventSource) this.lock;
    }

    public Object getValue() {
        long now = TimeSource.now();
        // The UNSET key keeps its value in the plain field instead of the table.
        if (now == TimeConstants.UNSET) {
            return this.value;
        }
        KeyedValueTable table = (KeyedValueTable) ((AtomicReference) this.store).get();
        int index = table.indexOfKey(now);
        // A key that is absent from the table reads as null.
        return index >= 0 ? table.values[index] : null;
    }

    /**
     * The list is taken out of the store under the key; a list left empty, or a key never present,
     * is not written back to the store.
     */
    public void removeEntry() {
        MultiValueStore multiValueStore = (MultiValueStore) this.store;
        String key = (String) this.lock;
        List list = (List) multiValueStore.remove(key);
        if (list != null) {
            // Removes the first element equal to the stored callback. If there is none, the list
            // is unchanged and is still written back when it is non-empty.
            list.remove((Function0) this.value);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        multiValueStore.put(key, list);
    }

    @Override
    public void onSuccess(Object obj) {
        UpdateStatusInfo statusInfo = (UpdateStatusInfo) obj;
        InstallManager installManager = (InstallManager) this.lock;
        ResultSink resultSink = (ResultSink) this.store;
        int status = statusInfo.status;
        // Status 0 finishes the sink with an InstallException instead of completing it. Statuses
        // other than 0 to 3 leave the sink untouched.
        if (status == 0) {
            ((TaskSource) resultSink).finish(new InstallException(-2));
            return;
        }
        if (status != 1) {
            if (status == 2 || status == 3) {
                // Error code 11 completes with a FailureResult and finishes the sink. Any other
                // code records the install and completes with a PendingResult without finishing.
                if (statusInfo.errorCode == 11) {
                    TaskUtils.complete(resultSink, new FailureResult(installManager));
                    ((TaskSource) resultSink).finish(null);
                    return;
                } else {
                    InstallRecord installRecord = (InstallRecord) this.value;
                    ((InstallRepository) installManager).insert(installRecord);
                    installManager.getClass();
                    TaskUtils.complete(resultSink, new PendingResult());
                    return;
                }
            }
            return;
        }
        TaskUtils.complete(resultSink, CompletedResult.INSTANCE);
        ((TaskSource) resultSink).finish(null);
    }

    public void setValue(Object value) {
        long now = TimeSource.now();
        if (now == TimeConstants.UNSET) {
            this.value = value;
            return;
        }
        // Writers are serialised on the lock, so two new keys cannot both copy the same old table
        // and lose an insert. getValue reads without the lock.
        synchronized (this.lock) {
            KeyedValueTable table = (KeyedValueTable) ((AtomicReference) this.store).get();
            int index = table.indexOfKey(now);
            // An existing key's slot is overwritten in place. A new key swaps in a copy of the
            // table that includes it.
            if (index >= 0) {
                table.values[index] = value;
            } else {
                ((AtomicReference) this.store).set(table.copyWith(now, value));
            }
        }
    }

    public TaskResultHandler(int kind) {
        // Every kind except 4 sets up the keyed-table state with a fresh lock. Kind 4 puts the
        // shared empty list in both slots and leaves value null.
        if (kind != 4) {
            this.store = new AtomicReference(EmptyState.INSTANCE);
            this.lock = new Object();
        } else {
            List emptyList = Collections.EMPTY_LIST;
            this.store = emptyList;
            this.lock = emptyList;
        }
    }

    public TaskResultHandler(ContextHolder contextHolder) {
        this.store = contextHolder;
        ApplicationSettings applicationSettings = (ApplicationSettings) contextHolder.applicationSettings;
        // These getClass() calls null-check each settings object, so a holder missing either one
        // fails at construction.
        applicationSettings.getClass();
        this.lock = new EventSource(applicationSettings);
        ServiceSettings serviceSettings = (ServiceSettings) contextHolder.serviceSettings;
        serviceSettings.getClass();
        this.value = new DelegateSource(serviceSettings);
    }
}
