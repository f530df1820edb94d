/*
 * Adapts one stored target object to many single-method callback interfaces, so one class can act
 * as object factory, billing callback, preference click listener, activity-result handler, event
 * rescheduler and more. The caller picks which interface method to call, and the kind given at
 * construction picks the branch within the methods that switch on it. The only state is the two
 * final fields; each callback reads or changes fields on the target itself, never on the
 * dispatcher.
 */
package app.auth;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.gson.internal.ObjectConstructor;
import com.ttxapps.autosync.app.UpgradeActivity;
import com.ttxapps.autosync.folderpair.FolderPairsFragment;
import com.ttxapps.autosync.settings.AccountListActivity;
import com.ttxapps.autosync.settings.MoreSettingsFragment;
import com.ttxapps.autosync.settings.SettingsAutomationFragment;
import com.ttxapps.autosync.settings.SettingsFragment;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance wraps one target and implements many single-method interfaces. Only construct and
 * onPreferenceClick look at kind. Every other method simply casts target, so a target of the
 * wrong type fails with ClassCastException.
 */
public final class Dispatcher implements GuardedTask, ProductDetailsCallback, ObjectConstructor, ActivityResultCallback,
        IconStateUpdater, Preference.OnPreferenceClickListener, LongSink, DoubleTransform, EventCallback {
    /**
     * Branch selector: 1 makes construct build an EnumMap from a Type target, 6 and 8 pick
     * preference actions, and any other value falls to the default branches.
     */
    public final int kind;

    /**
     * The object each callback casts and works on; which type it must have depends on which
     * interface method gets called.
     */
    public final Object target;

    /**
     * Sets kind to 2, so construct takes its default branch and calls factory.create(); the type
     * argument is not stored.
     */
    public Dispatcher(ObjectFactory factory, Type type) {
        this.kind = 2;
        this.target = factory;
    }

    public Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object construct() {
        switch (kind) {
            case 1 -> {
                // For kind 1 only a parameterized type whose first type argument is a Class yields
                // a map; e.g. a target of EnumMap<Color, String> gives new EnumMap(Color.class).
                Type type = (Type) target;
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        @SuppressWarnings({"unchecked", "rawtypes"})
                        EnumMap map = new EnumMap((Class) keyType);
                        return map;
                    } else {
                        // A type variable or wildcard as key is reported with the message prefix,
                        // and construct then returns null.
                        TypeErrors.reportInvalidType(type, "Invalid EnumMap type: ");
                        return null;
                    }
                } else {
                    // A raw, non-parameterized type is reported the same way and also yields null.
                    TypeErrors.reportInvalidType(type, "Invalid EnumMap type: ");
                    return null;
                }
            }

            default -> {
                return ((ObjectFactory) target).create();
            }
        }
    }

    @Override
    public final void updateEndIcon() {
        // Reapplies the controller's stored icon state to its end icon view, passing along the
        // content description the view already has.
        var controller = (EndIconController) target;
        var checkableImageButton = controller.endIconView;
        IconHelper.applyIconState(checkableImageButton, controller.iconState, checkableImageButton.getContentDescription());
    }

    @Override
    public final void onProductDetailsLoaded(BillingResponse billingResult, ProductDetailsResult purchaseHistoryRecords) {
        var billing = (SubscriptionManager) target;
        var responseCode = billingResult.responseCode;
        // Code 0 counts as success; any other code is only logged, and the cached details stay as
        // they were.
        if (responseCode == 0) {
            AppLog.info("Product subs details loaded from Google");
            // Clearing and refilling under the map's own monitor keeps readers that lock the same
            // map from seeing it half filled; entries are keyed by productId, so a later duplicate
            // id replaces an earlier one.
            synchronized (billing.subsDetails) {
                ((HashMap) billing.subsDetails).clear();
                for (var subsDetail : (List<ProductInfo>) purchaseHistoryRecords.details) {
                    ((HashMap) billing.subsDetails).put(subsDetail.productId, subsDetail);
                }
            }
            // Posted only on success, after the map has been refilled and the lock released.
            EventBus.getDefault().post(new AppEvent(12));
        } else {
            AppLog.warn("Failed to load subs details from Google: responseCode={}", responseCode);
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Every branch returns true, so the click always counts as handled.
        switch (kind)
        {
            case 6 -> {
                var moreSettingsFragment = (MoreSettingsFragment) target;
                moreSettingsFragment.startActivity(new Intent(moreSettingsFragment.getHostActivity(), AccountListActivity.class));
                return true;
            }
            // Any kind other than 6 and 8 treats the target as a SettingsFragment and opens
            // UpgradeActivity from its host activity.
            default ->
            {
                var activity = ((SettingsFragment) target).getHostActivity();
                activity.startActivity(new Intent(activity, UpgradeActivity.class));
                return true;
            }
            case 8 ->
            {
                var fragment = (SettingsAutomationFragment) target;
                var requireContext = fragment.requireContext();
                var prefSecretCode = fragment.prefSecretCode;
                // A null prefSecretCode means the lateinit property was read before being set; the
                // Kotlin helper throws, so the throw null line is never reached.
                if (prefSecretCode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefSecretCode");
                    throw null;
                }
                SecretPrompts.editSecret(requireContext, prefSecretCode, fragment.getSettingsPrefs(), "PREF_AUTOMATION_SECRET");
                return true;
            }
        }
    }

    @Override
    public final void accept(long value) {
        ((LongReceiver) target).receive(value);
    }

    @Override
    public final double transform(double d) {
        // The target supplies the transfer parameters; the input value is passed through unchanged
        // to the evaluation.
        return TransferFunctions.evaluate((TransferParameters) target, d);
    }

    @Override
    public final Object rescheduleEvents() {
        var initializer = (WorkInitializer) target;
        var database = ((SQLiteEventStore) initializer.b).b();
        // Reads, inside one transaction, each distinct transport context that still has at least
        // one stored event.
        database.beginTransaction();
        List<TransportContextEntry> contexts;
        try {
            var query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras "
                    + "FROM transport_contexts AS t, events AS e "
                    + "WHERE e.context_id = t._id";
            contexts = (List<TransportContextEntry>) SQLiteEventStore.E(database.rawQuery(query, new String[0]), new ContextListReader());
            // Marked successful only once the query and row reading finish; an exception skips
            // this, ends the transaction in finally and propagates.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Scheduling runs after the transaction has ended, once per context, with arguments 1 and
        // false.
        for (var context : contexts) {
            ((EventScheduler) initializer.c).schedule(context, 1, false);
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        var fragment = (FolderPairsFragment) target;
        var event = (ActivityResultData) obj;
        var code = event.resultCode;
        // Code 101 carries an edited folder pair as a string extra, 102 asks the fragment to
        // handle the current pair again, and other codes are ignored.
        if (code == 101) {
            Intent intent = event.data;
            String stringExtra = null;
            if (intent != null) {
                stringExtra = intent.getStringExtra("folderPair");
            }
            // A missing intent or extra passes null to parse; when parse yields null nothing is
            // changed or saved.
            var folderPair = com.ttxapps.autosync.sync.SyncPairStore.parse(stringExtra);
            if (folderPair != null) {
                // The pair being edited is located before currentFolderPair is replaced; index -1
                // means it was new and is appended, otherwise it replaces the old entry in place.
                var indexOf = fragment.folderPairs.indexOf(fragment.currentFolderPair);
                fragment.currentFolderPair = folderPair;
                if (indexOf < 0) {
                    fragment.folderPairs.add(folderPair);
                    var adapter = fragment.folderPairsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderPairsAdapter");
                        throw null;
                    }
                    // After the add, size() is the new item's index plus one, matching the indexOf
                    // + 1 used for updates: with 3 existing pairs the new one sits at index 3 and
                    // is notified at position 4.
                    adapter.notifyItemRangeInserted(fragment.folderPairs.size(), 1);
                    fragment.refreshView();
                } else {
                    fragment.folderPairs.set(indexOf, folderPair);
                    var adapter = fragment.folderPairsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderPairsAdapter");
                        throw null;
                    }
                    adapter.notifyItemRangeChanged(indexOf + 1, 1, null);
                }
                // Both the insert and replace paths persist the whole list before returning.
                com.ttxapps.autosync.sync.SyncPairStore.saveAll(fragment.folderPairs);
                return;
            }
        } else if (code == 102) {
            fragment.handleFolderPair(fragment.currentFolderPair);
        }
    }
}
