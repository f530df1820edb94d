/*
 * Setup screen that creates a test folder pair in the background, then shows the outcome.
 * Attaching logs an analytics event and starts a creation task on a shared background executor.
 * Creating the view inflates the layout, fills the success message when an account exists, wires
 * the done button, and registers for events. The created event hides the progress block and shows
 * the result block, swapping in a failure message when the result is null. Events arrive only
 * between registration in onCreateView and unregistration in onDestroyView, and binding is set
 * before registration.
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.ttxapps.autosync.sync.SyncMethod;
import com.ttxapps.autosync.sync.SyncPair;
import com.ttxapps.autosync.sync.SyncPairStore;
import com.ttxapps.autosync.sync.remote.NonFatalRemoteException;
import com.ttxapps.onesyncv2.R;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SetupTestFolderPairFragment extends Fragment {
    public ViewBindingHolder binding;

    /**
     * Builds the test pair from the first registered account. It finds or creates the remote
     * folder named by the test folder string under the root, then creates the matching local
     * folder under external storage. Finally it saves an enabled two-way pair and returns it.
     * Remote lookup or creation may throw NonFatalRemoteException.
     */
    public static SyncPair createTestFolderPairSync() throws NonFatalRemoteException {
        Context appContext = AppContext.appContext;
        RemoteAccount account = null;
        if (appContext == null) {
            // Without an app context, null is returned after the failure call.
            StateErrors.fail("AppContext.get() should never return null");
        } else {
            String folderName = appContext.getString(R.string.sync_test_folder_name);
            folderName.getClass();
            // A name of SyncTest gives the remote path /SyncTest and a local folder SyncTest under
            // the external storage root.
            String remotePath = "/" + folderName;
            List accounts = AccountRegistry.instance.getAccounts();
            if (!accounts.isEmpty()) {
                account = (RemoteAccount) accounts.get(0);
            }
            // With no accounts, account stays null and getClass() throws NullPointerException
            // here.
            account.getClass();
            RemoteConnection storage = account.getRemoteConnection();
            RemoteEntry remoteFolder = storage.findEntry(remotePath);
            // An existing remote folder is reused; only a missing one is created.
            if (remoteFolder == null) {
                remoteFolder = storage.createFolder(remotePath);
            }
            String externalStorageDirectory = Environment.getExternalStorageDirectory().getPath();
            File file = new File(externalStorageDirectory, remotePath);
            // The local folder is likewise created only when absent.
            if (!file.exists()) {
                new LocalDirectory(file).create();
            }
            SyncPair syncPair = new SyncPair(account);
            String filePath = file.getPath();
            filePath.getClass();
            syncPair.setLocalPath(filePath);
            syncPair.setRemotePath(remoteFolder.getPath());
            syncPair.setSyncMethod(SyncMethod.TWO_WAY);
            syncPair.setEnabled(true);
            // Forces initialization of the SyncPair class
            int initTrigger = SyncPair.clinitTrigger;
            // The pair is persisted through the store before it is returned.
            SyncPairStore.addAll(CollectionsKt.listOf(syncPair));
            return syncPair;
        }
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        Analytics.logEvent("setup-test-folderpair-create", null);
        CreateTestFolderPairTask callback = new CreateTestFolderPairTask(this);
        // Double-checked lazy creation of the shared executor: the second null check under the
        // class lock stops two threads from each creating one.
        if (ExecutorHolder.instance == null) {
            synchronized (ExecutorHolder.class) {
                if (ExecutorHolder.instance == null) {
                    EventBus eventBus = EventBus.getDefault();
                    // The shared executor runs on a cached thread pool, paired with the default
                    // event bus.
                    ExecutorService service = Executors.newCachedThreadPool();
                    ExecutorHolder.instance = new BackgroundExecutor(service, eventBus);
                }
            }
        }
        BackgroundExecutor backgroundExecutor = ExecutorHolder.instance;
        backgroundExecutor.getClass();
        // The creation task runs on the executor, off the calling thread.
        backgroundExecutor.executor.execute(new ExecutorRunnable(0, backgroundExecutor, callback));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(R.layout.setup_test_folder_pair_fragment, container, false);
        // id tracks the last view looked up, so a missing view is reported by its resource name.
        int id = R.id.setupDone;
        Button setupDone = (Button) ViewHelpers.findChildViewById(root, R.id.setupDone);
        if (setupDone != null) {
            id = R.id.setupTestFolderPairCreationProgress;
            LinearLayout setupTestFolderPairCreationProgress = (LinearLayout) ViewHelpers.findChildViewById(root, R.id.setupTestFolderPairCreationProgress);
            if (setupTestFolderPairCreationProgress != null) {
                id = R.id.setupTestFolderPairCreationResult;
                LinearLayout setupTestFolderPairCreationResult = (LinearLayout) ViewHelpers.findChildViewById(root, R.id.setupTestFolderPairCreationResult);
                if (setupTestFolderPairCreationResult != null) {
                    id = R.id.setupTestFolderPairCreationResultMessage;
                    TextView setupTestFolderPairCreationResultMessage = (TextView) ViewHelpers.findChildViewById(root, R.id.setupTestFolderPairCreationResultMessage);
                    if (setupTestFolderPairCreationResultMessage != null) {
                        // Binding slots: first is the done button, second the progress block,
                        // third the result block, fourth the result message text.
                        this.binding = new ViewBindingHolder((LinearLayout) root, setupDone, setupTestFolderPairCreationProgress, setupTestFolderPairCreationResult, setupTestFolderPairCreationResultMessage, 2);
                        List accounts = AccountRegistry.instance.getAccounts();
                        // The success message is filled in only when an account exists; otherwise
                        // the layout's own text stays.
                        if ((accounts.isEmpty() ? null : (RemoteAccount) accounts.get(0)) != null) {
                            ViewBindingHolder viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = (TextView) viewBinding.fourth;
                            TemplateText message = TemplateText.from(getResources(), R.string.message_test_folder_pair_created);
                            // The template's cloud_name placeholder gets a fixed cloud name, and
                            // test_folder_name gets the localized folder name.
                            message.putText("OneDrive", "cloud_name");
                            Context appContext = AppContext.appContext;
                            if (appContext == null) {
                                StateErrors.fail("AppContext.get() should never return null");
                                // Without an app context, view creation returns null after the
                                // failure call.
                                return null;
                            }
                            String folderName = appContext.getString(R.string.sync_test_folder_name);
                            folderName.getClass();
                            message.put(folderName, "test_folder_name");
                            textView.setText(message.format());
                        }
                        ViewBindingHolder viewBinding2 = this.binding;
                        if (viewBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) viewBinding2.first).setOnClickListener(new SetupDoneClickListener());
                        // A second registration is not attempted; it is recorded to Crashlytics as
                        // a non-fatal exception instead.
                        if (EventBus.getDefault().isRegistered(this)) {
                            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(new IllegalStateException("Can't register same object as EventBus subscriber twice"));
                        } else {
                            EventBus.getDefault().register(this);
                        }
                        ViewBindingHolder viewBinding3 = this.binding;
                        if (viewBinding3 != null) {
                            LinearLayout linearLayout = (LinearLayout) viewBinding3.root;
                            linearLayout.getClass();
                            return linearLayout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a required child view is missing; the failure message includes the
        // resource name of the last id looked up.
        NullErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Matches the registration in onCreateView, so no further events reach this fragment after
        // its view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onTestFolderPairCreated(TestFolderPairCreatedEvent event) {
        event.getClass();
        // A null result means creation failed, so the message is replaced. The progress and result
        // blocks swap visibility either way.
        if (event.result == null) {
            ViewBindingHolder viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) viewBinding.fourth).setText(R.string.message_failed_to_create_test_folder_pair);
        }
        ViewBindingHolder viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) viewBinding2.second).setVisibility(View.GONE);
        ViewBindingHolder viewBinding3 = this.binding;
        if (viewBinding3 != null) {
            ((LinearLayout) viewBinding3.third).setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
