/*
 * Drives MainActivity under Robolectric through the location prompt and through the activity page,
 * which lists files written into synced folders and follows new events. Accounts and sync pairs
 * are saved before the activity is built, so they are in place when it starts, and the account
 * registry is cleared after each test. eventPage switches the pager to page 1 and idles the main
 * looper so the fragment exists. post sends a FileItem through the default EventBus and idles
 * again so the page has handled it before the next step.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.monitor.MonitoringService;
import com.ttxapps.autosync.sync.SyncPair;
import com.ttxapps.autosync.sync.SyncPairStore;
import com.ttxapps.autosync.syncevent.SyncEventFragment;
import com.ttxapps.onesyncv2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static SyncEventFragment eventPage(MainActivity activity) {
        activity.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity.getActivityFragment();
    }

    private static void post(String path) {
        EventBus.getDefault().post(new FileItem(path));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void forgetAccounts() {
        AccountRegistry.store.getAccounts().clear();
    }

    @Test
    public void locationDialogOpensSettingsAndCloses() {
        // An account with a Wi-Fi allowlist while location is turned off is the case where the
        // activity is expected to show the location dialog on start.
        FolderDriveAccount account = FolderPairTest.account();
        account.setWifiAllowlist(new String[] {"Home"});
        account.saveToRegistry();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationDialog dialog = activity.locationDialog;
        assertTrue(dialog.isShowing());
        // The settings button must both start the location settings screen and dismiss the dialog,
        // also clearing the activity's locationDialog field.
        dialog.findViewById(R.id.openLocationSettings).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        assertNull(activity.locationDialog);
    }

    @Test
    public void filesWrittenIntoPairFoldersShowNewestFirstAndOpen() throws Exception {
        // Set before any service is started, so code reading this static field gets the test
        // application.
        AppContext.appContext = RuntimeEnvironment.getApplication();
        File dir = Environment.getExternalStorageDirectory();
        File[] folders = {new File(dir, "A"), new File(dir, "B")};
        List<SyncPair> pairs = new ArrayList<>();
        // Two enabled pairs on account a1, one for each folder under external storage.
        for (File folder : folders) {
            folder.mkdirs();
            SyncPair pair = new SyncPair(FolderPairTest.account());
            pair.setLocalPath(folder.getPath());
            pair.setEnabled(true);
            pairs.add(pair);
        }
        SyncPairStore.saveAll(pairs);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity is expected to start MonitoringService on setup; its intent is replayed
        // into a service controller so that create and onStartCommand run.
        ServiceController<MonitoringService> monitoring = Robolectric.buildService(MonitoringService.class,
                shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        SyncEventFragment page = eventPage(activity);
        // Files 0 and 1 go to folder A and files 2 and 3 go to folder B, via i / 2. Newest first,
        // the list ends as report.PDF, .pdf, notes.pdf. and data.zzq. Only report.PDF is expected
        // to open, as application/pdf despite its upper-case extension.
        String[] names = {"data.zzq", "notes.pdf.", ".pdf", "report.PDF"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(folders[i / 2], names[i]);
            file.createNewFile();
            // Waits up to about 5 s for the list to grow past i items, then checks that the newest
            // file is on top.
            for (int wait = 0; wait < 500 && page.recyclerView.getAdapter().getItemCount() <= i; wait++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            assertEquals(file.getPath(), ((TextView) page.recyclerView.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        }
        monitoring.destroy();
        // Positions 3 down to 1 hold data.zzq, notes.pdf. and .pdf; a tap on any of them is
        // expected to start no activity.
        for (int i = 3; i >= 1; i--) {
            page.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The top row, report.PDF, opens through a content URI from the app's file provider, with
        // read permission granted to the receiving app.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals("com.ttxapps.onesyncv2.fileprovider", intent.getData().getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void eventListFollowsNewEventsOrCancelsPendingJob() {
        SyncEventFragment page = eventPage(Robolectric.buildActivity(MainActivity.class).setup().get());
        // While following is on, the list stays scrolled to the top after each of the 30 events.
        for (int i = 0; i < 30; i++) {
            post("/e" + i);
        }
        assertEquals(0, page.layoutManager.findFirstCompletelyVisibleItemPosition());

        // With following switched off by hand, the job held in pendingJob must still be active,
        // and the next event is expected to cancel it.
        page.followNewEvents = false;
        Job job = page.pendingJob;
        assertTrue(job.isActive());
        post("/e30");
        assertTrue(job.isCancelled());
    }
}
