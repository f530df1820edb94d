/*
 * Robolectric tests for first-run setup: creating a test folder pair for an account, sending the
 * launcher to setup only while no pair exists, reporting failure without an account, stepping
 * through permission dialogs, and choosing between a background location request and the app
 * settings screen by API level. reset() rebuilds the static registry and app context, ok()
 * confirms the latest dialog, and setupWithTaskDone() polls the main looper until the setup result
 * is shown.
 */
package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.app.WifiSelectorActivity;
import com.ttxapps.autosync.setup.SetupActivity;
import com.ttxapps.autosync.sync.SyncMethod;
import com.ttxapps.autosync.sync.SyncPair;
import com.ttxapps.autosync.sync.SyncPairStore;
import com.ttxapps.onesyncv2.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    /** A fresh registry, with a saved account unless id is null. */
    static FolderDriveAccount reset(String id) {
        // Set first, since the account's folder and registry save read this static context.
        AppContext.appContext = RuntimeEnvironment.getApplication();
        AccountRegistry.store.getAccounts().clear();
        if (id == null) {
            return null;
        }
        FolderDriveAccount account = new FolderDriveAccount();
        account.accountId = id;
        account.rootPath = new File(AppContext.appContext.getFilesDir(), id).getPath();
        // mkdirs returns false if the folder already exists, so connected is true only when this
        // call created it.
        account.connected = new File(account.rootPath).mkdirs();
        account.saveToRegistry();
        return account;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        idle();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private SetupActivity setupWithTaskDone() throws InterruptedException {
        // Granted in advance so setup does not stop at the permission dialogs.
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class, new Intent()).setup().get();
        // Polls up to 500 rounds of 10 ms, about five seconds, running posted main-looper work
        // each round and stopping once the result view is visible.
        for (int i = 0; i < 500 && activity.findViewById(R.id.setupTestFolderPairCreationResult).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        // The progress view must be hidden by then too.
        assertEquals(View.GONE, activity.findViewById(R.id.setupTestFolderPairCreationProgress).getVisibility());
        return activity;
    }

    private static String message(SetupActivity activity) {
        return ((TextView) activity.findViewById(R.id.setupTestFolderPairCreationResultMessage)).getText().toString();
    }

    @Test
    public void setupCreatesTestFolderPairAndDoneOpensMain() throws Exception {
        FolderDriveAccount account = reset("a1");
        SetupActivity activity = setupWithTaskDone();
        // Expects /SyncTest named in the message and present remotely and locally, plus one
        // enabled two-way pair tied to this same account object.
        assertTrue(message(activity).contains("/SyncTest in OneDrive"));
        assertNotNull(account.getRemoteConnection().findEntry("/SyncTest"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "SyncTest").isDirectory());
        List<SyncPair> pairs = SyncPairStore.getAll();
        assertEquals(1, pairs.size());
        assertEquals(SyncMethod.TWO_WAY, pairs.get(0).getSyncMethod());
        assertTrue(pairs.get(0).isEnabled());
        assertEquals("/SyncTest", pairs.get(0).getRemotePath());
        assertSame(account, pairs.get(0).getRemoteAccount());

        // Done must open the main screen and finish setup.
        activity.findViewById(R.id.setupDone).performClick();
        assertEquals("com.ttxapps.autosync.app.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherOpensSetupOnlyWhileNoPairExists() {
        reset(null);
        SyncPairStore.saveAll(List.of());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // With no saved pair, a launcher intent must redirect to setup and finish.
        assertEquals(SetupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Setup's Done opens the main screen with a plain Intent: no second setup.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
        // Once a pair exists, even the launcher intent starts nothing.
        SyncPairStore.saveAll(List.of(new SyncPair(reset("a1"))));
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void setupWithoutAccountShowsFailure() throws Exception {
        reset(null);
        SetupActivity activity = setupWithTaskDone();
        assertEquals(activity.getString(R.string.message_failed_to_create_test_folder_pair), message(activity));
        assertTrue(SyncPairStore.getAll().isEmpty());
    }

    @Test
    public void permissionDialogAsksNextThenProceeds() {
        reset(null);
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class, new Intent()).setup().get();
        // Answering the first dialog drops it and moves on to the fine location request.
        ok();
        assertNull(activity.permissionDialog);
        assertEquals("android.permission.ACCESS_FINE_LOCATION", activity.currentRequest);
        // Granted meanwhile: nothing is left, so setup goes on to the test folder pair.
        shadowOf(app()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        new PermissionDialogListener(activity, 1).onClick(null, 0);
        assertNull(activity.currentRequest);
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.setupContainer) instanceof SetupTestFolderPairFragment);
    }

    @Test
    public void backgroundLocationPromptByApiLevel() {
        reset("a1");
        WifiSelectorActivity activity = Robolectric.buildActivity(WifiSelectorActivity.class,
                new Intent().putExtra("accountId", "a1")).setup().get();
        ok();
        // At the configured API level the dialog leads to a background location request.
        assertEquals("android.permission.ACCESS_BACKGROUND_LOCATION", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // At API 29 the next confirmation must open the app details screen instead; finally
        // restores the level even if ok() throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            ok();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
