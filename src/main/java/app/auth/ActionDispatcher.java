/*
 * One dispatcher whose target and integer kind choose what it does behind several callback
 * interfaces. These include a database cleanup step, activity results, preference clicks, a
 * piecewise numeric transform, a deferred-component handler, a JSON constructor that always
 * throws, and a background folder-existence check. Each callback casts the stored target to the
 * type it needs. The target given to the constructor must therefore match the interface the object
 * is handed to, and for onActivityResult and onPreferenceClick it must also match the kind.
 * Results reach the UI by changing the target's binding or view model, by starting activities, or
 * by posting an event on the default EventBus.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.github.droibit.oss_licenses.ui.compose.material3.OssLicensesActivity;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.folderpair.FolderPairEditActivity;
import com.ttxapps.autosync.folderpair.FolderPairsFragment;
import com.ttxapps.autosync.settings.MoreSettingsFragment;
import com.ttxapps.autosync.settings.SettingsBaseFragment;
import com.ttxapps.autosync.settings.SettingsFragment;
import com.ttxapps.autosync.sync.SyncMethod;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements StoreFunction, Deferred.DeferredHandler, ActivityResultCallback, ObjectConstructor, Preference.OnPreferenceClickListener, DoubleTransform, BackgroundTask {
    /**
     * Chooses the branch in onActivityResult and onPreferenceClick. In onActivityResult, 2 handles
     * a remote folder chosen for a folder pair and any other value handles a picked folder Uri. In
     * onPreferenceClick, 4 opens the store page and any other value opens the licenses screen. The
     * other callbacks ignore it.
     */
    public final int kind;
    /**
     * Each callback casts this to its own expected type, so a target that doesn't match the
     * invoked interface ends in a ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Empties log_event_dropped in the given SQLiteDatabase, then writes the value of
     * eventStore.d.f() into global_log_event_state, and returns null as the function result.
     */
    @Override
    public Object apply(Object db) {
        final SQLiteEventStore eventStore = (SQLiteEventStore) target;
        final SQLiteDatabase database = (SQLiteDatabase) db;
        EventEncoding encoding = SQLiteEventStore.k;

        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // Runs only after the delete succeeded, because an exception from the first execute
        // propagates out of apply.
        database
                .compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                + eventStore.d.f())
                .execute();
        return null;
    }

    /**
     * With kind 2 the target must be the folder-pair edit activity and the result an
     * ActivityResultData. With any other kind the target must be a FolderPickerFragment and the
     * result a Uri.
     */
    @Override
    public void onActivityResult(final Object result) {
        switch (this.kind) {
            case 2:
                final FolderPairEditActivity activity = (FolderPairEditActivity) target;
                final ActivityResultData activityResult = (ActivityResultData) result;
                int requestCode = FolderPairEditActivity.REQUEST_CODE;
                activityResult.getClass();
                // Only an OK result that carries a data intent changes anything; a cancelled
                // result or one without data leaves the form as it was.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        // A missing selectedDir extra is stored as an empty remote path, but it is
                        // passed as null to the RemotePathDisplay helpers below.
                        String selectedDir = intent.getStringExtra("selectedDir");

                        FolderPairEditActivity.EditViewModel viewModel = activity.viewModel;
                        if (viewModel != null) {
                            viewModel.getFolderPair().setRemotePath((selectedDir != null) ? selectedDir : "");
                            FolderPairEditActivity.EditViewModel viewModel2 = activity.viewModel;
                            if (viewModel2 != null) {
                                // The path and remoteEntry are updated together; leaving
                                // remoteEntry set would keep whatever it held before the new path
                                // was chosen.
                                viewModel2.getFolderPair().remoteEntry = null;

                                FolderPairEditBinding binding = activity.binding;
                                if (binding != null) {
                                    binding.remoteFolder.getClass();
                                    // Refreshes the remote folder field from the new selectedDir
                                    // in this order: icon, text and cleared error. The warning is
                                    // then hidden.
                                    ViewDecor.setStartAndEndDrawables(binding.remoteFolder, RemotePathDisplay.iconRes(selectedDir), 0);
                                    FolderPairEditBinding binding2 = activity.binding;
                                    if (binding2 != null) {
                                        binding2.remoteFolder.setText(RemotePathDisplay.displayText(selectedDir));
                                        FolderPairEditBinding binding3 = activity.binding;
                                        if (binding3 != null) {
                                            binding3.remoteFolder.setError(null);
                                            FolderPairEditBinding binding4 = activity.binding;
                                            if (binding4 != null) {
                                                View warningView = binding4.remoteFolderWarning;
                                                warningView.getClass();
                                                // Hides the remote folder warning.
                                                warningView.setVisibility(View.GONE);
                                                FolderPairEditBinding binding5 = activity.binding;
                                                if (binding5 != null) {
                                                    // After the folder change, the sync method is
                                                    // applied again from the spinner's current position,
                                                    // mapped through whether two-way sync is allowed.
                                                    // The subfolder options are then shown or hidden
                                                    // according to showsSubfolderOptions().
                                                    final int selectedItemPosition = binding5.syncMethodSpinner.getSelectedItemPosition();

                                                    FolderPairEditActivity.EditViewModel viewModel3 = activity.viewModel;
                                                    if (viewModel3 != null) {
                                                        boolean twoWayAllowed = viewModel3.twoWayAllowed;
                                                        activity.applySyncMethod(SyncMethodUtil.methodAt(selectedItemPosition, twoWayAllowed));
                                                        FolderPairEditBinding binding6 = activity.binding;
                                                        if (binding6 != null) {
                                                            View subfolderOptions = binding6.subfolderOptions;
                                                            subfolderOptions.getClass();
                                                            subfolderOptions.setVisibility((!activity.showsSubfolderOptions()) ? View.GONE : View.VISIBLE);

                                                        } else {
                                                            // Each else branch reports an unset binding or
                                                            // viewModel through Kotlin's uninitialized-property
                                                            // exception; that call throws, so the trailing throw
                                                            // null is not reached.
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                        throw null;
                                                    }

                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }

                    }
                }
                break;

            default:
                Object obj = this.target;
                // Any kind other than 2 lands here; the target is cast to FolderPickerFragment and
                // used as its SettingsBaseFragment supertype.
                final SettingsBaseFragment settingsBaseFragment = (FolderPickerFragment) obj;
                final Uri folderUri = (Uri) result;
                // StrictMode is relaxed to permitAll only around onFolderPicked, so disk or
                // network work it does on this thread is not flagged. The finally block restores
                // the saved policy even if the call throws.
                final StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
                try {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    FolderPickerFragment.onFolderPicked(settingsBaseFragment.requireActivity(), folderUri);
                } finally {
                    StrictMode.setThreadPolicy(originalPolicy);
                }
                break;
        }
    }

    /**
     * Always throws JsonIOException with the target as its message, so the target must be a String
     * and no object is ever built.
     */
    @Override
    public Object construct() {
        throw new JsonIOException((String) this.target);
    }

    /**
     * Returns true on both paths, marking the click as handled. Kind 4 expects a
     * MoreSettingsFragment target and any other kind a SettingsFragment.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 4:
                MoreSettingsFragment moreSettingsFragment = (MoreSettingsFragment) target;
                final Activity activity = moreSettingsFragment.requireActivity();
                // The rate-app event is tracked before the store page is opened. requireActivity
                // throws if the fragment is not attached.
                AppActions.trackEvent("rate-app", null);
                AppActions.openStorePage(activity);
                return true;

            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                int requestCode = OssLicensesActivity.c;
                Activity activity2 = settingsFragment.requireActivity();
                Intent intent = new Intent(activity2, OssLicensesActivity.class);
                settingsFragment.startActivity(intent);
                return true;
        }
    }

    /**
     * Piecewise function of y built from the target TransferCurve's fields. At or above the
     * threshold beta*alpha, it takes the sigma-th root of y-gamma, subtracts mu and divides by
     * lambda. Below the threshold it is the linear (y - zeta)/alpha.
     */
    @Override
    public double transform(double y) {
        TransferCurve yeoJohnsonTransformation = (TransferCurve) this.target;
        double lambda = yeoJohnsonTransformation.b;

        double mu = yeoJohnsonTransformation.c;
        double alpha = yeoJohnsonTransformation.d;
        double beta = yeoJohnsonTransformation.e;
        double gamma = yeoJohnsonTransformation.f;
        double zeta = yeoJohnsonTransformation.g;
        double sigma = yeoJohnsonTransformation.a;

        // Example: alpha=2 and beta=0.5 give a threshold of 1.0. Then y=9 with gamma=0, sigma=2,
        // mu=1 and lambda=2 yields (3-1)/2 = 1.0, while y=0.5 with zeta=0.1 yields (0.5-0.1)/2 =
        // 0.2.
        if (y >= beta * alpha) {
            return (Math.pow(y - gamma, 1.0d / sigma) - mu) / lambda;
        } else {
            return (y - zeta) / alpha;
        }
    }

    /**
     * Forwards the Provider handed over by Firebase's Deferred, together with the target proxy, to
     * the proxy's static b method.
     */
    @Override
    public void handle(Provider handler) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, handler);
    }

    /**
     * For each sync pair of the folders fragment, checks whether the local and remote folders
     * exist, then posts all the flags in one FolderExistenceEvent on the default EventBus.
     */
    @Override
    public void run() {
        final MainActivity mainActivity = (MainActivity) target;
        int requestCode = MainActivity.REQUEST_CODE;
        FolderPairsFragment syncPairsFragment = mainActivity.getFoldersFragment();
        syncPairsFragment.getClass();
        AppLog.debug("Validating sync pair folder existence");

        Context context = syncPairsFragment.getContext();
        // A fragment without a context stops the check before any file or remote lookup, and no
        // event is posted.
        if (context == null) {
            AppLog.debug("Validating sync pair folder existence - CANCELLED");
            return;
        }

        // Two flags per sync pair: local folder missing, remote folder missing
        boolean[] folderNotExist = new boolean[syncPairsFragment.folderPairs.size() * 2];

        // Index 2*i holds pair i's local flag and 2*i+1 its remote flag; for example, pair 1 uses
        // slots 2 and 3. In both slots, true means missing.
        int N = syncPairsFragment.folderPairs.size();
        for (int i = 0; i < N; i++) {
            Object obj = syncPairsFragment.folderPairs.get(i);
            obj.getClass();
            com.ttxapps.autosync.sync.SyncPair sp = (com.ttxapps.autosync.sync.SyncPair) obj;
            folderNotExist[2 * i] = !(new File(sp.getLocalPath())).exists();
            try {
                // The remote flag stays false when the pair has no account or the account is not
                // connected, so an unreachable remote is not reported as missing.
                RemoteAccount remote = sp.getRemoteAccount();
                if (remote != null) {
                    if (remote.isConnected()) {
                        RemoteConnection connection = remote.getRemoteConnection();
                        // The remote folder is marked missing only when findEntry returns null for
                        // the remote path.
                        folderNotExist[2 * i + 1] = connection.findEntry(sp.getRemotePath()) == null;
                    }
                }
            } catch (Exception e) {
                // A failed lookup is logged with the path and the exception, and the folder is
                // treated as present, so an error is not reported as a missing folder.
                AppLog.error("Failed to check remote folder existence {}", new Object[]{sp.getRemotePath(), e});
                folderNotExist[2 * i + 1] = false;
            }
        }

        EventBus eventBus = EventBus.getDefault();
        FolderExistenceEvent event = new FolderExistenceEvent();
        event.missing = folderNotExist;
        eventBus.post(event);
    }
}
