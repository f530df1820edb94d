/*
 * One adapter object serves many callback interfaces, and each method casts the stored target to
 * the type that method needs. An instance only works for the methods that match its target's
 * class; any other call throws ClassCastException. The methods cover pruning old events from an
 * event store, bit-set character checks, account-list and settings callbacks, purchase loading, a
 * piecewise transfer curve, and task continuations.
 */
package app.auth;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResultCallback;
import androidx.credentials.playservices.HiddenActivity;
import androidx.preference.TwoStatePreference;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.settings.AccountListActivity;
import com.ttxapps.autosync.settings.SettingsSyncFragment;

import java.util.BitSet;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements GuardedSection, ActivityResultCallback, Continuation, OnSuccessListener, OnCompleteListener, CharPredicate, PreferenceValueListener, DoubleTransform, LongCallback, PurchasesListener {
    /**
     * Shared by every method; its runtime class decides which of them can be called.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object execute() {
        // Counts and then deletes, in one transaction, all events older than the store's maximum
        // event age, reporting the dropped count for each transport first.
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        long cutoff = store.d.f();
        // The cutoff is the value from store.d.f() minus maxEventAge; for example, 100,000 less
        // 40,000 gives 60,000, so only rows with timestamp_ms below 60,000 are counted and
        // deleted.
        cutoff -= ((EventStoreSettings) store.f).maxEventAge;
        SQLiteDatabase database = store.b();
        database.beginTransaction();

        int deleted;
        try {
            // The same args array feeds both the count query and the delete, so both use a single
            // cutoff.
            String[] args = new String[] {String.valueOf(cutoff)};
            Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

            try {
                while(cursor.moveToNext()) {
                    EventEncoding encoding = SQLiteEventStore.k;
                    int count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    // Each transport's old rows are reported as dropped for being too old before
                    // they are removed.
                    store.A(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                }
            } finally {
                cursor.close();
            }

            deleted = database.delete("events", "timestamp_ms < ?", args);
            // If anything throws before this point, endTransaction rolls back and no rows are
            // removed.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // The number of rows the delete removed, boxed as the result.
        return deleted;
    }

    @Override
    public boolean matches(char character) {
        // True when the bit at the character's code is set in the target BitSet.
        return ((BitSet) this.target).get(character);
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResultData data = (ActivityResultData) result;
        AccountListActivity activity = (AccountListActivity) this.target;
        // Any other result leaves the list as it is.
        if (data.resultCode == Activity.RESULT_OK) {
            activity.refreshAccountList();
        }
    }

    @Override
    public boolean onValueChange(Object newValue) {
        SettingsSyncFragment fragment = (SettingsSyncFragment) this.target;
        TwoStatePreference slow2gPreference = fragment.prefAutosyncSlow2g;
        boolean allowAny = false;
        if (slow2gPreference != null) {
            // setChecked gets true only for "any", and the roaming preference always gets false.
            // Returning true accepts the value. A missing preference field throws instead.
            if (newValue.equals("any")) {
                allowAny = true;
            }

            slow2gPreference.setChecked(allowAny);
            TwoStatePreference roamingPreference = fragment.prefAutosync3gRoaming;
            if (roamingPreference != null) {
                roamingPreference.setChecked(false);
                return true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefAutosync3gRoaming");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefAutosyncSlow2g");
            throw null;
        }
    }

    @Override
    public void onPurchasesLoaded(BillingResponse response, List purchases) {
        SubscriptionManager manager = (SubscriptionManager) this.target;
        int responseCode = response.responseCode;
        // Code 0 means success; any other code is only logged, and the purchases are not handled.
        if (responseCode == 0) {
            AppLog.info("Subs purchases loaded from Google");
            manager.handlePurchases(purchases);
        } else {
            AppLog.error("Failed to load subs purchases from Google: responseCode={}", responseCode);
        }
    }

    /**
     * Forwards the value unchanged to the LongSink target.
     */
    @Override
    public void onValue(long value) {
        ((LongSink) this.target).accept(value);
    }

    @Override
    public double transform(double x) {
        // For example, with threshold 0.04, scale 1, offset 0 and gamma 2, x = 0.5 gives 0.25;
        // with linearSlope 0.1, x = 0.02 gives 0.002.
        TransferParameters params = (TransferParameters) this.target;
        double scale = params.scale;
        double offset = params.offset;
        double linearSlope = params.linearSlope;
        double threshold = params.threshold;
        double gamma = params.gamma;
        // Power curve above the threshold, linear segment below it
        if (x >= threshold) {
            return Math.pow(scale * x + offset, gamma);
        }
        return linearSlope * x;
    }

    @Override
    public void onComplete(Task task) {
        MainActivity activity = (MainActivity) this.target;
        AppLog.info("Review flow completed");
        // Records the completion time, in milliseconds since the epoch, on the activity.
        activity.reviewCompletedAt = System.currentTimeMillis();
    }

    @Override
    public void onSuccess(Object result) {
        // Passes the result to the target handler through HiddenActivity's static helper.
        HiddenActivity.$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM((SuccessHandler) this.target, result);
    }

    @Override
    public Object then(Task task) {
        return CrashlyticsWorker.b((Callable) this.target, task);
    }
}
