/*
 * Robolectric tests of the account classes. They cover FolderDriveAccount defaults and key
 * fallback, and the registry's save, replace and remove as read back through a fresh AccountStore.
 * They also cover the sign-out flow of AccountEditActivity and the disconnected-row markers of
 * AccountListActivity. Each test starts from SetupTest.reset with account a1.
 */
package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ttxapps.autosync.settings.AccountEditActivity;
import com.ttxapps.autosync.settings.AccountListActivity;
import com.ttxapps.onesyncv2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static class SmartAccount extends FolderDriveAccount implements SmartChangeCapable {
    }

    /**
     * Uses a new AccountStore on each call, so the check reads persisted data, not the registry's
     * memory.
     */
    static RemoteAccount saved(int i) {
        return (RemoteAccount) new AccountStore().getAccounts().get(i);
    }

    @Test
    public void accountRules() {
        FolderDriveAccount plain = SetupTest.reset("a1");
        SmartAccount smart = new SmartAccount();
        // An empty name reads back as "OneDrive", and an empty allowlist stays empty.
        plain.setAccountName("");
        assertEquals("OneDrive", plain.getAccountName());
        plain.setWifiAllowlist(new String[0]);
        assertArrayEquals(new String[0], plain.getWifiAllowlist());
        // Turning smart detection on leaves a plain account off; a class implementing
        // SmartChangeCapable reports it on.
        plain.setSmartChangeDetection(true);
        assertFalse(plain.isSmartChangeEnabled());
        assertTrue(smart.isSmartChangeEnabled());
        // The key is rootPath, and becomes the id, here a1, once rootPath is null.
        assertEquals(plain.rootPath, plain.getAccountKey());
        plain.rootPath = null;
        assertEquals("a1", plain.getAccountKey());
    }

    @Test
    public void registrySavesReplacesRemovesAndPersists() {
        FolderDriveAccount first = SetupTest.reset("a1");
        new FolderDriveAccount().saveToRegistry();
        FolderDriveAccount again = new FolderDriveAccount();
        again.accountId = "a1";
        again.setAccountName("Work");
        again.setWifiAllowlist(new String[]{"home"});
        again.saveToRegistry();
        FolderDriveAccount other = new FolderDriveAccount();
        other.accountId = "b2";
        other.saveToRegistry();
        // A new store reads what was saved, as after a restart.
        assertEquals(2, new AccountStore().getAccounts().size());
        assertEquals("Work", saved(0).getAccountName());
        assertArrayEquals(new String[]{"home"}, saved(0).getWifiAllowlist());
        assertEquals("b2", saved(1).getAccountId());
        // first is a different object from again, yet removing it drops the saved a1, so removal
        // goes by id.
        first.removeFromRegistry();
        assertEquals(1, new AccountStore().getAccounts().size());
        assertEquals("b2", saved(0).getAccountId());
        // Older saves name the allowlist wifiWhitelist.
        SetupTest.app().getSharedPreferences("accounts", 0).edit().putString("accounts",
                "[{'class':'app.auth.FolderDriveAccount','data':{'wifiWhitelist':['x']}}]").commit();
        assertArrayEquals(new String[]{"x"}, saved(0).getWifiAllowlist());
        String exif = "{\"cameraMake\":\"Acme\",\"fNumber\":2.8}";
        // A round trip through the shared Gson keeps the field names and their order, so the text
        // comes back the same.
        assertEquals(exif, JsonField.Json.GSON.toJson(JsonField.Json.GSON.fromJson(exif, ExifMetadata.class)));
    }

    @Test
    public void accountEditSignOutReturnsResult3() {
        SetupTest.reset("a1");
        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class,
                new Intent().putExtra("accountId", "a1")).setup().get();
        activity.findViewById(R.id.signOut).performClick();
        // After SetupTest.ok() the result is set, the screen is finishing and a1 is gone from the
        // registry.
        SetupTest.ok();
        assertEquals(3, shadowOf(activity).getResultCode());
        assertEquals("a1", shadowOf(activity).getResultIntent().getStringExtra("accountId"));
        assertTrue(activity.isFinishing());
        assertNull(AccountRegistry.instance.find("a1"));
    }

    @Test
    public void accountListMarksObsoleteAccounts() {
        SetupTest.reset("a1").disconnect();
        AccountListActivity activity = Robolectric.buildActivity(AccountListActivity.class).setup().get();
        // The add button creates a second account, and idle lets the posted work run before the
        // checks.
        activity.findViewById(R.id.addAccount).performClick();
        SetupTest.idle();
        assertEquals(2, activity.accounts.size());
        // Row 0, the disconnected a1, shows its marker; row 1 does not.
        assertEquals(View.VISIBLE, activity.listView.getChildAt(0).findViewById(R.id.obsoleteMarker).getVisibility());
        assertEquals(View.GONE, activity.listView.getChildAt(1).findViewById(R.id.obsoleteMarker).getVisibility());
        // Nothing is refreshed while the list is null.
        activity.accounts = null;
        activity.obsoleteAccounts.add(1);
        new ActionRunner(activity, 0).run();
        assertEquals(View.GONE, activity.listView.getChildAt(1).findViewById(R.id.obsoleteMarker).getVisibility());
    }
}
