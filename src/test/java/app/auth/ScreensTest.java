/*
 * Robolectric tests that build the app's activities, fragments and services, drive them through
 * clicks, activity results and direct callback calls, and check views, saved folder pairs, started
 * intents and posted events. account() and pair() add to the static AccountRegistry store, which
 * tearDown empties after each test. Tests that check events register this instance with the
 * default EventBus just before the step under test, so onEvent collects only what follows.
 */
package app.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.android.billingclient.api.BillingClient;
import com.github.droibit.oss_licenses.ui.compose.material3.OssLicensesActivity;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.app.UpgradeActivity;
import com.ttxapps.autosync.folderpair.FolderPairEditActivity;
import com.ttxapps.autosync.monitor.MonitoringService;
import com.ttxapps.autosync.settings.AccountListActivity;
import com.ttxapps.autosync.settings.MoreSettingsFragment;
import com.ttxapps.autosync.settings.SettingsActivity;
import com.ttxapps.autosync.settings.SettingsAutomationFragment;
import com.ttxapps.autosync.settings.SettingsBaseFragment;
import com.ttxapps.autosync.settings.SettingsFragment;
import com.ttxapps.autosync.settings.SettingsSyncFragment;
import com.ttxapps.autosync.sync.SyncPair;
import com.ttxapps.autosync.sync.SyncPairStore;
import com.ttxapps.onesyncv2.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Filled in posting order; tests read index 0 or the last element.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        // Without this clear, accounts added by one test would remain in the static store for the
        // next.
        AccountRegistry.store.getAccounts().clear();
        EventBus.getDefault().unregister(this);
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a connected account rooted at the files directory with the caller's remote type and
     * adds it to the store as a side effect; the same id twice gives two entries.
     */
    private static FolderDriveAccount account(String id, String type) {
        FolderDriveAccount account = new FolderDriveAccount() {
            @Override
            public String getRemoteType() {
                return type;
            }
        };
        account.accountId = id;
        account.rootPath = app().getFilesDir().getPath();
        account.connected = true;
        AccountRegistry.store.getAccounts().add(account);
        return account;
    }

    private static SyncPair pair(String local, String remote) {
        // Each call adds one more a1 account to the store through account().
        var pair = new SyncPair(account("a1", "folder"));
        pair.setLocalPath(local);
        pair.setRemotePath(remote);
        return pair;
    }

    @Test
    public void billingDetailsAndPurchasesArriveFromClient() {
        var manager = new SubscriptionManager();
        EventBus.getDefault().register(this);
        manager.load(new BillingClient());
        // Both callbacks get this same response with code 6; the test still expects both
        // subscription ids, exactly one event, of type 12, and no purchase.
        var failed = new BillingResponse(6);
        new Dispatcher(manager, 0).onProductDetailsLoaded(failed, new ProductDetailsResult(List.of()));
        new CallbackAdapter(manager).onPurchasesLoaded(failed, List.of("p"));
        assertEquals(Set.of("subs_monthly", "subs_yearly"), manager.subsDetails.keySet());
        assertEquals(12, ((AppEvent) events.get(0)).type);
        assertEquals(1, events.size());
        assertFalse(manager.purchased);
    }

    @Test
    public void upgradeScreenListsLoadedProducts() {
        var upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        // Runs work posted during setup before the text is read; comparing as a set ignores line
        // order.
        shadowOf(Looper.getMainLooper()).idle();
        var lines = ((TextView) upgrade.findViewById(R.id.upgradeProducts)).getText().toString().split("\n");
        assertEquals(Set.of("subs_monthly", "subs_yearly"), Set.of(lines));
    }

    @Test
    public void editorTakesRemoteFolderChosenInChooser() {
        // The chooser result later names a2, so the label and hint checks follow this account's
        // type.
        account("a2", "OneDrive");
        var start = new Intent(app(), FolderPairEditActivity.class).putExtra("folderPair", new Gson().toJson(pair("/x", "")));
        var editor = Robolectric.buildActivity(FolderPairEditActivity.class, start).setup().get();
        var shadow = shadowOf(editor);
        editor.binding.remoteFolder.performClick();
        // RESULT_OK (-1) with no data must leave the empty remote path unchanged.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, -1, null);
        assertEquals("", editor.viewModel.getFolderPair().getRemotePath());
        // Checked first so the assertion below shows that picking a folder clears it.
        editor.binding.deletePermanently.setChecked(true);
        editor.binding.remoteFolder.performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, -1, new Intent().putExtra("selectedDir", "/Docs").putExtra("currentAccountId", "a2"));
        var p = editor.viewModel.getFolderPair();
        assertEquals("/Docs a2", p.getRemotePath() + " " + p.getAccountId());
        assertFalse(editor.binding.deletePermanently.isChecked());
        // Label, visibility and hint follow the remote type of the newly picked account.
        assertEquals(editor.getString(R.string.label_delete_permanently_onedrive), editor.binding.deletePermanently.getText());
        assertEquals(View.VISIBLE, editor.binding.deletePermanently.getVisibility());
        assertEquals("Remote folder in OneDrive", editor.binding.remoteFolderLayout.getHint().toString());
    }

    @Test
    public void foldersListAppendsOrReplacesEditedPairAndChecksFolders() {
        var local = app().getFilesDir();
        // A exists under the files directory, which is both the first pair's local path and the
        // account root; /gone and /B exist nowhere.
        new File(local, "A").mkdir();
        SyncPairStore.saveAll(List.of(pair(local.getPath(), "/A"), pair("/gone", "/Z")));
        var main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        var fragment = main.getFoldersFragment();
        var list = fragment.listBinding.list;
        var shadow = shadowOf(main);
        // Position 0 holds the row with the add button, so the first pair sits at position 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        var edit = shadow.getNextStartedActivity();
        var changed = new Gson().toJson(pair("/B", "/B"));
        // Code 101 with a pair replaces the opened pair in place: index 0 becomes /B and the count
        // stays two.
        shadow.receiveResult(edit, 101, new Intent().putExtra("folderPair", changed));
        assertEquals("/B", fragment.folderPairs.get(0).getLocalPath());
        // Adding uses the same code but appends, giving three pairs, which are also saved to the
        // store.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addFolderPair).performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), 101, new Intent().putExtra("folderPair", changed));
        assertEquals(3, fragment.folderPairs.size());
        assertEquals(3, SyncPairStore.getAll().size());
        // Code 102 without data is expected to reopen the editor.
        shadow.receiveResult(edit, 102, null);
        assertEquals(FolderPairEditActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Registered only now, so the last event comes from the folder check.
        EventBus.getDefault().register(this);
        // With the first pair back on existing paths, the expected flags begin with two false
        // values and are true for the rest, which cover the /B pairs.
        fragment.folderPairs.set(0, pair(local.getPath(), "/A"));
        new ActionDispatcher(main, 0).run();
        assertArrayEquals(new boolean[] {false, false, true, true, true, true}, ((FolderExistenceEvent) events.get(events.size() - 1)).missing);
    }

    /**
     * Opens SettingsActivity on the named fragment class and returns the fragment in its
     * container; the cast fails for any other type.
     */
    private static SettingsBaseFragment open(Class<?> screen) {
        var intent = new Intent(app(), SettingsActivity.class).putExtra("fragment", screen.getName());
        return (SettingsBaseFragment) Robolectric.buildActivity(SettingsActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
    }

    /**
     * An explicit intent yields its class name, any other its action and data joined by a space,
     * so each entry is checked with one string comparison.
     */
    private static String click(SettingsBaseFragment screen, String key) {
        screen.findPreference(key).performClick();
        var started = shadowOf(screen.requireActivity()).getNextStartedActivity();
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction() + " " + started.getDataString();
    }

    @Test
    public void settingsEntriesOpenTheirScreensAndPages() {
        var more = open(MoreSettingsFragment.class);
        assertEquals(AccountListActivity.class.getName(), click(more, "accounts"));
        assertEquals("android.intent.action.VIEW market://details?id=com.ttxapps.onesyncv2", click(more, "rate_app"));
        assertEquals("android.intent.action.VIEW https://example.com/eula.html", click(more, "eula"));
        var settings = open(SettingsFragment.class);
        assertEquals(UpgradeActivity.class.getName(), click(settings, "upgrade"));
        assertEquals(OssLicensesActivity.class.getName(), click(settings, "oss_licenses"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:com.ttxapps.onesyncv2", click(settings, "app_settings"));
        var sync = (SettingsSyncFragment) open(SettingsSyncFragment.class);
        assertEquals("android.intent.action.VIEW https://dontkillmyapp.com/", click(sync, "battery_optimization"));

        var automation = (SettingsAutomationFragment) open(SettingsAutomationFragment.class);
        // Typing into the dialog's view and pressing the positive button must store the text once
        // the looper idles.
        automation.prefSecretCode.performClick();
        var dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("s3cret");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("s3cret", automation.prefSecretCode.getText());
    }

    @Test
    public void mobileNetworkChoiceAndPickedFolder() {
        var sync = (SettingsSyncFragment) open(SettingsSyncFragment.class);
        var network = sync.findPreference("PREF_AUTOSYNC_MOBILE_NETWORK");
        sync.prefAutosync3gRoaming.setChecked(true);
        // callChangeListener only runs the listener; with roaming checked, any is accepted and
        // must turn slow 2G on and roaming off.
        assertTrue(network.callChangeListener("any"));
        assertTrue(sync.prefAutosyncSlow2g.isChecked());
        assertFalse(sync.prefAutosync3gRoaming.isChecked());
        network.callChangeListener("3g");
        assertFalse(sync.prefAutosyncSlow2g.isChecked());

        // Answering the picker with RESULT_OK and a tree Uri must leave a persisted permission for
        // exactly that Uri.
        sync.findPreference("folder_access").performClick();
        var shadow = shadowOf(sync.requireActivity());
        var tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADocs");
        shadow.receiveResult(shadow.getNextStartedActivity(), -1, new Intent().setData(tree));
        assertEquals(tree, sync.requireContext().getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }

    @Test
    public void accountListReviewAccountInfoAndMonitorStop() {
        account("a1", "folder");
        var accounts = Robolectric.buildActivity(AccountListActivity.class).setup().get();
        var shadow = shadowOf(accounts);
        var before = accounts.listView.getAdapter();
        accounts.listView.performItemClick(null, 0, 0);
        var edit = shadow.getNextStartedActivityForResult().intent;
        // Result code 3 keeps the adapter object; RESULT_OK (-1) must replace it.
        shadow.receiveResult(edit, 3, null);
        assertSame(before, accounts.listView.getAdapter());
        shadow.receiveResult(edit, -1, null);
        assertNotSame(before, accounts.listView.getAdapter());

        var main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With an already completed task the flow finishes once the looper idles, setting the
        // completion time.
        main.launchReviewFlow(Tasks.forResult(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.reviewCompletedAt > 0);

        EventBus.getDefault().register(this);
        // The cast gives the lambda its AccountReader type; a throwing reader must yield a failed
        // event, a normal one a successful event.
        new CallbackDispatcher((AccountReader) () -> { throw new Exception("offline"); }, 0).run();
        assertFalse(((AccountInfoEvent) events.get(events.size() - 1)).success);
        new CallbackDispatcher((AccountReader) () -> { }, 0).run();
        assertTrue(((AccountInfoEvent) events.get(events.size() - 1)).success);

        // Runs onCreate and onStartCommand with flags 0 and start id 1; destroying must empty the
        // watchers, including the one added here, and clear the running flag.
        var service = Robolectric.buildService(MonitoringService.class).create().startCommand(0, 1);
        var monitor = service.get().monitor;
        monitor.watchers.add(new Watcher("/"));
        service.destroy();
        assertTrue(monitor.watchers.isEmpty());
        assertFalse(monitor.running.get());
    }
}
