/*
 * Routes many unrelated framework callbacks through one class: each interface method casts target
 * to the type it needs and acts on it, and onActivityResult, onPreferenceClick and run also switch
 * on kind to pick a branch. The branches update a folder pair after a remote folder is picked,
 * pass a picked Uri on with StrictMode relaxed, open web pages or app settings from preference
 * clicks, stop a file monitor, and read account info and then post the outcome on the EventBus.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.credentials.playservices.HiddenActivity;
import androidx.preference.Preference;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.nimbusds.jose.shaded.gson.internal.ConstructorConstructor;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;
import com.ttxapps.autosync.folderpair.FolderPairEditActivity;
import com.ttxapps.autosync.monitor.MonitoringService;
import com.ttxapps.autosync.settings.MoreSettingsFragment;
import com.ttxapps.autosync.settings.SettingsBaseFragment;
import com.ttxapps.autosync.settings.SettingsFragment;
import com.ttxapps.autosync.settings.SettingsSyncFragment;
import com.ttxapps.autosync.sync.SyncMethod;
import com.ttxapps.onesyncv2.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements ObjectConstructor, ActivityResultCallback, OnSuccessListener, Preference.OnPreferenceClickListener, DoubleTransform, Continuation, RunnableAction {
    /**
     * Branch selector read only by onActivityResult (1), onPreferenceClick (4, 7) and run (3); in
     * each of these, any other value falls to the default branch, so an unlisted kind runs the
     * default instead of doing nothing.
     */
    public final int kind;
    /**
     * Cast to a different type in each method and branch; pairing a kind with a target of another
     * type fails with ClassCastException when the callback fires.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
    public final Object construct() {
        // Hands target, taken as a reflective Type, to ConstructorConstructor.d and returns
        // whatever that produces.
        return ConstructorConstructor.d((Type) this.target);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        FolderPairEditActivity folderPairEditActivity;
        switch (this.kind) {
            // Remote-folder picker result: copies the chosen path and account into the edited
            // folder pair, then refreshes the fields and options that depend on them.
            case 1:
                ActivityResultData activityResult = (ActivityResultData) obj;
                int stableFlags = FolderPairEditActivity.stableFlags;
                int resultCode = activityResult.resultCode;
                Intent intent = activityResult.data;
                // A cancelled picker or a result without an Intent returns early and leaves the
                // folder pair and form unchanged.
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return;
                }
                String selectedDir = intent.getStringExtra("selectedDir");
                FolderPairEditActivity editActivity = (FolderPairEditActivity) this.target;
                FolderPairEditActivity.EditViewModel viewModel = editActivity.viewModel;
                // Intrinsics.throwUninitializedPropertyAccessException always throws, naming the
                // unset property, so throw null is never reached; every later read of viewModel
                // and binding repeats this check.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // getStringExtra gives null when selectedDir is absent; that case is stored as an
                // empty path, not null.
                viewModel.getFolderPair().setRemotePath(selectedDir == null ? "" : selectedDir);
                FolderPairEditActivity.EditViewModel viewModel2 = editActivity.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Reset to null after every successful pick, so the pair keeps no remoteEntry from
                // before this choice.
                viewModel2.getFolderPair().remoteEntry = null;
                FolderPairEditActivity.EditViewModel viewModel3 = editActivity.viewModel;
                if (viewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Unlike the path, the account id is stored as it comes, so a missing
                // currentAccountId extra sets it to null.
                viewModel3.getFolderPair().setAccountId(intent.getStringExtra("currentAccountId"));
                FolderPairEditBinding folderPairEditBinding = editActivity.binding;
                if (folderPairEditBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText textInputEditText = folderPairEditBinding.remoteFolder;
                FolderPairEditActivity.EditViewModel viewModel4 = editActivity.viewModel;
                if (viewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The field is filled from the stored path, so a missing selectedDir shows as an
                // empty field.
                textInputEditText.setText(viewModel4.getFolderPair().getRemotePath());
                FolderPairEditActivity.EditViewModel viewModel5 = editActivity.viewModel;
                if (viewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CloudAccount account = viewModel5.getFolderPair().getRemoteAccount();
                // True only for a non-null account whose supportsTrash returns true; a null
                // account makes it false and skips every label and visibility step that needs
                // trash support.
                boolean canDeletePermanently = account != null && account.supportsTrash();
                FolderPairEditBinding folderPairEditBinding2 = editActivity.binding;
                if (folderPairEditBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checkbox is reset on each pick, before its label and visibility are decided,
                // so an earlier choice never carries over to the new folder.
                folderPairEditBinding2.deletePermanently.setChecked(false);
                if (canDeletePermanently) {
                    // The label is switched for GoogleDrive and OneDrive only; any other cloud
                    // type keeps whatever text the checkbox already had.
                    if (Intrinsics.areEqual(account.getCloudType(), "GoogleDrive")) {
                        FolderPairEditBinding folderPairEditBinding3 = editActivity.binding;
                        if (folderPairEditBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        folderPairEditBinding3.deletePermanently.setText(R.string.label_delete_permanently_google_drive);
                    } else if (Intrinsics.areEqual(account.getCloudType(), "OneDrive")) {
                        FolderPairEditBinding folderPairEditBinding4 = editActivity.binding;
                        if (folderPairEditBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        folderPairEditBinding4.deletePermanently.setText(R.string.label_delete_permanently_onedrive);
                    }
                }
                FolderPairEditBinding folderPairEditBinding5 = editActivity.binding;
                if (folderPairEditBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View deletePermanentlyView = folderPairEditBinding5.deletePermanently;
                // The option is shown only for two-way, upload-mirror or download-then-delete sync.
                int visibility = View.GONE;
                // the option only applies to sync methods that delete remote files
                if (canDeletePermanently) {
                    FolderPairEditActivity.EditViewModel viewModel6 = editActivity.viewModel;
                    if (viewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Example: a trash-capable account with UPLOAD_MIRROR or DOWNLOAD_THEN_DELETE
                    // ends VISIBLE; with any method other than those and TWO_WAY it stays GONE.
                    if (viewModel6.getFolderPair().getSyncMethod() == SyncMethod.TWO_WAY) {
                        folderPairEditActivity = editActivity;
                        visibility = View.VISIBLE;
                    } else {
                        FolderPairEditActivity.EditViewModel viewModel7 = editActivity.viewModel;
                        if (viewModel7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        if (viewModel7.getFolderPair().getSyncMethod() != SyncMethod.UPLOAD_MIRROR) {
                            FolderPairEditActivity.EditViewModel viewModel8 = editActivity.viewModel;
                            if (viewModel8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            folderPairEditActivity = editActivity;
                            if (viewModel8.getFolderPair().getSyncMethod() != SyncMethod.DOWNLOAD_THEN_DELETE) {
                                visibility = View.GONE;
                            } else {
                                visibility = View.VISIBLE;
                            }
                        } else {
                            folderPairEditActivity = editActivity;
                            visibility = View.VISIBLE;
                        }
                    }
                } else {
                    folderPairEditActivity = editActivity;
                }
                // Every branch above sets folderPairEditActivity to editActivity, so the remaining
                // steps act on the same activity.
                deletePermanentlyView.setVisibility(visibility);
                FolderPairEditBinding folderPairEditBinding6 = folderPairEditActivity.binding;
                if (folderPairEditBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The hint comes from the label_remote_folder_in_cloud string template after put
                // receives "OneDrive" and "cloud_name".
                StringTemplate template = StringTemplate.from(folderPairEditActivity.getResources(), R.string.label_remote_folder_in_cloud);
                account.getClass();
                template.put("OneDrive", "cloud_name");
                folderPairEditBinding6.remoteFolderLayout.setHint(template.format());
                FolderPairEditBinding folderPairEditBinding7 = folderPairEditActivity.binding;
                if (folderPairEditBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Puts the OneDrive cloud drawable at the start of the folder field, with 0 passed
                // for the end drawable.
                ViewDecor.setStartAndEndDrawables(folderPairEditBinding7.remoteFolder, R.drawable.ic_cloud_onedrive, 0);
                FolderPairEditBinding folderPairEditBinding8 = folderPairEditActivity.binding;
                if (folderPairEditBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A fresh pick clears any error shown on the folder field and hides the
                // remote-folder message.
                folderPairEditBinding8.remoteFolder.setError(null);
                FolderPairEditBinding folderPairEditBinding9 = folderPairEditActivity.binding;
                if (folderPairEditBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                folderPairEditBinding9.remoteFolderMessage.setVisibility(View.GONE);
                FolderPairEditBinding folderPairEditBinding10 = folderPairEditActivity.binding;
                if (folderPairEditBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Evaluated last, after the folder pair and checkbox have changed, so the optional
                // section reflects the new state.
                folderPairEditBinding10.optionalSection.setVisibility(folderPairEditActivity.shouldShowOptionalSection() ? View.VISIBLE : View.GONE);
                return;
            default:
                // Any kind other than 1: target is a FolderPickerFragment and obj the picked Uri.
                SettingsBaseFragment settingsBaseFragment = (FolderPickerFragment) this.target;
                Uri uri = (Uri) obj;
                // The current thread policy is saved, replaced by one that permits everything
                // while onFolderPicked runs, and restored in finally, so disk or network work in
                // that call is not flagged and the old policy returns even if it throws.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                try {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    FolderPickerFragment.onFolderPicked(settingsBaseFragment.getHostActivity(), uri);
                    return;
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // target must be a Function1; it and the success result are passed to HiddenActivity's
        // static helper.
        HiddenActivity.$r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE((Function1) this.target, obj);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Every branch returns true, which tells androidx.preference the click was handled.
        switch (this.kind) {
            // Opens the EULA page in whatever app handles VIEW for that URI; if starting it
            // throws, the error is logged and the click still counts as handled.
            case 4:
                MoreSettingsFragment moreSettingsFragment = (MoreSettingsFragment) this.target;
                Activity activity = moreSettingsFragment.getHostActivity();
                String eulaUrl = moreSettingsFragment.getString(R.string.eula_url);
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(eulaUrl)));
                } catch (Exception e) {
                    AppLog.warn("Can't open {}", eulaUrl, e);
                }
                return true;
            case 7:
                // Kind 7: target is a SettingsFragment whose host activity is passed to
                // AppActions.openAppSettings.
                AppActions.openAppSettings(((SettingsFragment) this.target).getHostActivity());
                return true;
            default:
                // Any other kind: same VIEW-intent pattern as kind 4, for the battery optimization
                // info URL read from a SettingsSyncFragment.
                SettingsSyncFragment settingsSyncFragment = (SettingsSyncFragment) this.target;
                Activity syncActivity = settingsSyncFragment.getHostActivity();
                String infoUrl = settingsSyncFragment.getString(R.string.battery_optimization_info_url);
                try {
                    syncActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(infoUrl)));
                } catch (Exception e) {
                    AppLog.warn("Can't open {}", infoUrl, e);
                }
                return true;
        }
    }

    @Override // app.auth.DoubleTransform
    public final double transform(double d) {
        androidx.compose.ui.graphics.colorspace.a colorSpace = (androidx.compose.ui.graphics.colorspace.a) this.target;
        // Passes d with the target's e and f fields through ColorMath.clamp, then returns the
        // target's n applied to the clamped value.
        return colorSpace.n.transform(ColorMath.clamp(d, colorSpace.e, colorSpace.f));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Passes the target latch and the completed task to Utils.a and returns its result as the
        // continuation's value.
        return Utils.a((CountDownLatch) this.target, task);
    }

    @Override // app.auth.RunnableAction
    public final void run() {
        switch (this.kind) {
            // Kind 3: tears down the service's FileMonitor while holding its lock, so the stop
            // does not interleave with other code synchronized on the same monitor.
            case 3:
                FileMonitor fileMonitor = ((MonitoringService) this.target).monitor;
                synchronized (fileMonitor) {
                    AppLog.info("LocalFsMonitor.stop");
                    Context context = AppContext.appContext;
                    // The preference listener cannot be unregistered without an application
                    // context, so a missing one fails here with IllegalStateException.
                    if (context == null) {
                        throw new IllegalStateException("AppContext.get() should never return null");
                    }
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    sharedPreferences.unregisterOnSharedPreferenceChangeListener(fileMonitor);
                    // Each watcher is stopped before the list is cleared; clearing alone would
                    // leave them watching.
                    Iterator it = fileMonitor.watchers.iterator();
                    while (it.hasNext()) {
                        ((Watcher) it.next()).stopWatching();
                    }
                    fileMonitor.watchers.clear();
                    EventBus.getDefault().unregister(fileMonitor);
                    // running is set false only after the preference listener, every watcher and
                    // the bus registration have been removed.
                    fileMonitor.running.set(false);
                }
                break;
            default:
                // Any other kind: reads account info on the calling thread and always posts an
                // AccountInfoEvent afterwards.
                AccountReader accountReader = (AccountReader) this.target;
                boolean success = false;
                try {
                    accountReader.readAccountInfo();
                    success = true;
                } catch (Exception e) {
                    AppLog.warn("Error reading account info", e);
                }
                EventBus bus = EventBus.getDefault();
                AccountInfoEvent accountInfoEvent = new AccountInfoEvent();
                accountInfoEvent.success = success;
                bus.post(accountInfoEvent);
                break;
        }
    }
}
