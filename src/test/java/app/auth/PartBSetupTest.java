package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ttxapps.autosync.app.WifiSelectorActivity;
import com.ttxapps.autosync.setup.SetupActivity;
import com.ttxapps.autosync.sync.SyncMethod;
import com.ttxapps.autosync.sync.SyncPair;
import com.ttxapps.autosync.sync.SyncPairStore;
import com.ttxapps.onesyncv2.R;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PartBSetupTest {
    static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS"};

    /** A fresh app context and registry, and a saved connected account when id is not null. */
    static FolderDriveAccount reset(String id) {
        AppContext.appContext = RuntimeEnvironment.getApplication();
        AccountRegistry.store.getAccounts().clear();
        if (id == null) {
            return null;
        }
        FolderDriveAccount account = new FolderDriveAccount();
        account.accountId = id;
        account.rootPath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "drive/" + id).getPath();
        account.connected = new File(account.rootPath).mkdirs();
        account.saveToRegistry();
        return account;
    }

    @Before
    public void setUp() {
        reset(null);
    }

    private SetupActivity setupWithTaskDone() throws InterruptedException {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class, new Intent()).setup().get();
        for (int i = 0; i < 500 && activity.findViewById(R.id.setupTestFolderPairCreationResult).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.findViewById(R.id.setupTestFolderPairCreationProgress).getVisibility());
        return activity;
    }

    @Test
    public void setupCreatesTestFolderPairAndDoneOpensMain() throws Exception {
        FolderDriveAccount account = reset("a1");
        SetupActivity activity = setupWithTaskDone();
        String message = ((TextView) activity.findViewById(R.id.setupTestFolderPairCreationResultMessage)).getText().toString();
        assertTrue(message, message.contains("OneDrive") && message.contains("SyncTest"));
        assertNotNull(account.getRemoteConnection().findEntry("/SyncTest"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "SyncTest").isDirectory());
        // After a restart the pair and the account are read back.
        List<SyncPair> pairs = SyncPairStore.getAll();
        assertEquals(1, pairs.size());
        assertEquals(SyncMethod.TWO_WAY, pairs.get(0).getSyncMethod());
        assertTrue(pairs.get(0).isEnabled());
        assertEquals("/SyncTest", pairs.get(0).getRemotePath());
        assertEquals("a1", ((RemoteAccount) new AccountStore().getAccounts().get(0)).getAccountId());
        assertSame(account, pairs.get(0).getRemoteAccount());

        activity.findViewById(R.id.setupDone).performClick();
        assertEquals("com.ttxapps.autosync.app.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setupWithoutAccountShowsFailure() throws Exception {
        SetupActivity activity = setupWithTaskDone();
        assertEquals(activity.getString(R.string.message_failed_to_create_test_folder_pair),
                ((TextView) activity.findViewById(R.id.setupTestFolderPairCreationResultMessage)).getText().toString());
        assertTrue(SyncPairStore.getAll().isEmpty());
    }

    @Test
    public void permissionDialogAsksNextThenProceeds() {
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class, new Intent()).setup().get();
        ((AlertDialog) activity.permissionDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.permissionDialog);
        assertEquals(PERMISSIONS[0], activity.currentRequest);
        // Granted meanwhile: nothing is left, so setup goes on to the test folder pair.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        new PermissionDialogListener(activity, 1).onClick(null, 0);
        assertNull(activity.currentRequest);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.setupContainer) instanceof SetupTestFolderPairFragment);
    }

    @Test
    public void backgroundLocationPromptByApiLevel() {
        reset("a1");
        WifiSelectorActivity activity = Robolectric.buildActivity(WifiSelectorActivity.class,
                new Intent().putExtra("accountId", "a1")).setup().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Intent settings = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
