/*
 * Robolectric checks of the remote folder chooser, the Wi-Fi network selector and the default
 * browser lookup, each starting from an account made by SetupTest.reset. The folder checks make
 * real directories under the account's root before the activity is built, then drive
 * RemoteDirChooser through its list, Up and Select controls and read the outcome from the
 * activity's shadow result. The Wi-Fi check builds rows through ChooserItemAdapter, which reads
 * from WifiSelectorActivity's own network list, and flips the selected flags between calls to see
 * how each row is rebound.
 */
package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ttxapps.autosync.app.WifiSelectorActivity;
import com.ttxapps.autosync.dirchooser.RemoteDirChooser;
import com.ttxapps.onesyncv2.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    @Test
    public void remoteDirChooserRows() {
        FolderDriveAccount account = SetupTest.reset("a1");
        // The folders are made before the activity is built, because the rows are read straight
        // after setup().
        new File(account.rootPath, "Photos/2024").mkdirs();
        new File(account.rootPath, "Docs").mkdirs();
        RemoteDirChooser activity = Robolectric.buildActivity(RemoteDirChooser.class, new Intent().putExtra("currentAccountId", "a1")).setup().get();
        ListView list = activity.findViewById(R.id.dirList);
        ChooserItemAdapter adapter = (ChooserItemAdapter) list.getAdapter();
        // Row 0 is "Docs" although "Photos" was made first, so the listing comes back in name
        // order.
        TextView row = adapter.getView(0, null, list).findViewById(R.id.dirName);
        assertEquals("Docs", row.getText().toString());
        // Passing the first row's parent back as convertView must return the same TextView, now
        // bound to row 1, so rows are recycled rather than inflated again.
        assertSame(row, adapter.getView(1, (View) row.getParent(), list).findViewById(R.id.dirName));
        assertEquals("Photos", row.getText().toString());
        // Clicking position 1 opens "Photos", so the list is reloaded and item 0 becomes its only
        // child, "2024".
        list.performItemClick(null, 1, 1);
        assertEquals("2024", ((RemoteDirItem) adapter.getItem(0)).getName());
        activity.findViewById(R.id.dirSelect).performClick();
        // -1 is Activity.RESULT_OK; the returned path is the folder being shown, "/Photos", not
        // the row that was last listed.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertEquals("/Photos", shadowOf(activity).getResultIntent().getStringExtra("selectedDir"));
    }

    @Test
    public void chooserForNewPairUsesFirstAccountAndGoneFolderShowsRoot() {
        FolderDriveAccount account = SetupTest.reset("a1");
        new File(account.rootPath, "Docs").mkdirs();
        // With no account id in the Intent, the chooser falls back to account "a1" and hands that
        // id back in its result.
        RemoteDirChooser activity = Robolectric.buildActivity(RemoteDirChooser.class, new Intent()).setup().get();
        assertEquals("/Docs", activity.items.get(0).getPath());
        activity.findViewById(R.id.dirSelect).performClick();
        assertEquals("/", shadowOf(activity).getResultIntent().getStringExtra("selectedDir"));
        assertEquals("a1", shadowOf(activity).getResultIntent().getStringExtra("currentAccountId"));

        // "/Gone" was never created, so the chooser has a current folder that does not exist;
        // pressing Up must still land on "/" with its one folder listed.
        activity = Robolectric.buildActivity(RemoteDirChooser.class,
                new Intent().putExtra("currentAccountId", "a1").putExtra("currentDir", "/Gone")).setup().get();
        activity.findViewById(R.id.dirUp).performClick();
        assertEquals("/", activity.currentDir);
        assertEquals(1, activity.items.size());
    }

    @Test
    public void wifiSelectorRows() {
        FolderDriveAccount account = SetupTest.reset("a1");
        account.setWifiAllowlist(new String[]{"home", "office"});
        WifiSelectorActivity activity = Robolectric.buildActivity(WifiSelectorActivity.class, new Intent().putExtra("accountId", "a1")).setup().get();
        // The adapter is given an empty list, yet getItem(2) returns the activity's third network,
        // so rows come from the activity's networks field.
        ChooserItemAdapter adapter = new ChooserItemAdapter(activity, new ArrayList());
        assertSame(activity.networks.get(2), adapter.getItem(2));
        // Row 0 is the "all networks" row, shown in bold.
        TextView all = adapter.getView(0, null, null).findViewById(R.id.ssid);
        assertEquals(activity.getString(R.string.label_all_wifi_networks), all.getText().toString());
        assertEquals(Typeface.DEFAULT_BOLD, all.getTypeface());
        // Row 1 is "home", which is on the allowlist, so it starts ticked and enabled.
        CheckBox check = adapter.getView(1, null, null).findViewById(R.id.check);
        assertTrue(check.isChecked() && check.isEnabled());
        activity.allNetworks.selected = true;
        activity.networks.get(1).selected = false;
        // Once "all" is selected, a network row shows as ticked but disabled, even when its own
        // flag is false.
        View row = adapter.getView(1, null, null);
        check = row.findViewById(R.id.check);
        assertTrue(check.isChecked() && !check.isEnabled());
        // The disabled row, recycled for "all", can be ticked again.
        assertTrue(((CheckBox) adapter.getView(0, row, null).findViewById(R.id.check)).isEnabled());
        // Ticking "all" in the list stores an empty allowlist.
        activity.allNetworks.selected = false;
        ((ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        assertArrayEquals(new String[0], account.getWifiAllowlist());
    }

    @Test
    public void defaultBrowserPackage() {
        SetupTest.reset(null);
        // Before any handler is registered for a web view Intent, the lookup gives null.
        assertNull(BrowserPackageResolver.getDefaultBrowserPackage());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.browser";
        // Registering a handler for an http view Intent makes its package the one returned.
        shadowOf(SetupTest.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), info);
        assertEquals("org.browser", BrowserPackageResolver.getDefaultBrowserPackage());
    }
}
