package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ttxapps.autosync.settings.AccountEditActivity;
import com.ttxapps.autosync.settings.AccountListActivity;
import com.ttxapps.onesyncv2.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PartBAccountTest {
    static class SmartAccount extends FolderDriveAccount implements SmartChangeCapable {
    }

    @Test
    public void accountRules() {
        FolderDriveAccount plain = PartBSetupTest.reset("a1");
        SmartAccount smart = new SmartAccount();
        plain.setAccountName(null);
        assertEquals("OneDrive", plain.getAccountName());
        plain.setWifiAllowlist(new String[0]);
        assertArrayEquals(new String[0], plain.getWifiAllowlist());
        plain.setSmartChangeDetection(true);
        assertFalse(plain.isSmartChangeEnabled());
        assertTrue(smart.isSmartChangeEnabled());
        smart.setSmartChangeDetection(false);
        assertFalse(smart.isSmartChangeEnabled());
        assertEquals(plain.rootPath, plain.getAccountKey());
        plain.rootPath = null;
        assertEquals("a1", plain.getAccountKey());
    }

    @Test
    public void registrySavesReplacesRemovesAndPersists() {
        FolderDriveAccount first = PartBSetupTest.reset("a1");
        new FolderDriveAccount().saveToRegistry();
        assertEquals(1, AccountRegistry.instance.getAccounts().size());
        FolderDriveAccount again = new FolderDriveAccount();
        again.accountId = "a1";
        again.setAccountName("Work");
        again.setWifiAllowlist(new String[]{"home"});
        again.saveToRegistry();
        FolderDriveAccount other = new FolderDriveAccount();
        other.accountId = "b2";
        other.saveToRegistry();
        List accounts = new AccountStore().getAccounts();
        assertEquals(2, accounts.size());
        assertEquals("Work", ((RemoteAccount) accounts.get(0)).getAccountName());
        assertArrayEquals(new String[]{"home"}, ((RemoteAccount) accounts.get(0)).getWifiAllowlist());
        assertEquals("b2", ((RemoteAccount) accounts.get(1)).getAccountId());
        first.removeFromRegistry();
        assertEquals("b2", ((RemoteAccount) new AccountStore().getAccounts().get(0)).getAccountId());
        assertEquals(1, new AccountStore().getAccounts().size());
        // Older saves name the allowlist wifiWhitelist.
        RuntimeEnvironment.getApplication().getSharedPreferences("accounts", 0).edit().putString("accounts",
                "[{\"class\":\"app.auth.FolderDriveAccount\",\"data\":{\"accountId\":\"c\",\"wifiWhitelist\":[\"x\"]}}]").commit();
        assertArrayEquals(new String[]{"x"}, ((RemoteAccount) new AccountStore().getAccounts().get(0)).getWifiAllowlist());
        ExifMetadata exif = JsonField.Json.GSON.fromJson("{\"cameraMake\":\"Acme\",\"fNumber\":2.8}", ExifMetadata.class);
        assertEquals("{\"cameraMake\":\"Acme\",\"fNumber\":2.8}", JsonField.Json.GSON.toJson(exif));
    }

    @Test
    public void accountEditSignOutReturnsResult3() {
        PartBSetupTest.reset("a1");
        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class,
                new Intent().putExtra("accountId", "a1")).setup().get();
        activity.findViewById(R.id.signOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shadowOf(activity).getResultCode());
        assertEquals("a1", shadowOf(activity).getResultIntent().getStringExtra("accountId"));
        assertTrue(activity.isFinishing());
        assertTrue(AccountRegistry.instance.getAccounts().isEmpty());
    }

    @Test
    public void accountListMarksObsoleteAccounts() {
        PartBSetupTest.reset(null);
        FolderDriveAccount a = new FolderDriveAccount();
        a.accountId = "a1";
        a.saveToRegistry();
        AccountListActivity activity = Robolectric.buildActivity(AccountListActivity.class).setup().get();
        activity.findViewById(R.id.addAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.accounts.size());
        assertEquals(View.VISIBLE, activity.listView.getChildAt(0).findViewById(R.id.obsoleteMarker).getVisibility());
        assertEquals(View.GONE, activity.listView.getChildAt(1).findViewById(R.id.obsoleteMarker).getVisibility());
        activity.accounts = null;
        activity.obsoleteAccounts.add(1);
        new ActionRunner(activity, 0).run();
        assertEquals(View.GONE, activity.listView.getChildAt(1).findViewById(R.id.obsoleteMarker).getVisibility());
    }
}
