/*
 * Exercises the folder-pair screens under Robolectric: the pair editor, MainActivity's folders
 * page, and the helpers that map sync methods to positions. Each pair comes from pair(), on an
 * account with id a1 and local path /x/Photos. A pair reaches the editor as Gson JSON in the
 * folderPair extra, or is saved through SyncPairStore before MainActivity is set up. The account
 * registry is cleared after each test, because with no account the add button leads elsewhere.
 * Work done off the main thread is awaited by polling with short sleeps and main-looper idles.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.dirchooser.RemoteDirChooser;
import com.ttxapps.autosync.folderpair.FolderPairEditActivity;
import com.ttxapps.autosync.folderpair.FolderPairsFragment;
import com.ttxapps.autosync.settings.AccountListActivity;
import com.ttxapps.autosync.sync.SyncMethod;
import com.ttxapps.autosync.sync.SyncPair;
import com.ttxapps.autosync.sync.SyncPairStore;
import com.ttxapps.onesyncv2.R;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FolderPairTest {
    /**
     * Shared with MainTest; gives a new account with id a1, the id the chooser and new-pair
     * intents are expected to carry.
     */
    static FolderDriveAccount account() {
        FolderDriveAccount account = new FolderDriveAccount();
        account.accountId = "a1";
        return account;
    }

    /**
     * The local path ends in Photos, which the chooser test expects as the default new folder
     * name.
     */
    private static SyncPair pair(String remote) {
        SyncPair pair = new SyncPair(account());
        pair.setLocalPath("/x/Photos");
        pair.setRemotePath(remote);
        return pair;
    }

    /**
     * setup() takes the activity through create, start and resume, so its binding is filled in
     * before the test touches it.
     */
    private static FolderPairEditActivity editor(String remote) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderPairEditActivity.class)
                .putExtra("folderPair", new Gson().toJson(pair(remote)));
        return Robolectric.buildActivity(FolderPairEditActivity.class, intent).setup().get();
    }

    @After
    public void forgetAccounts() {
        // saveToRegistry adds to a static store that outlives a single test, so leftovers would
        // change the add-button path in folderListClicksReachTheFragment.
        AccountRegistry.store.getAccounts().clear();
    }

    @Test
    public void toggleUnchecksConflictingOptionAndAppliesOnlyWhenChecked() {
        // An empty remote path gives an editor that starts with the conflicting option checked and
        // the optional section hidden.
        FolderPairEditBinding binding = editor("").binding;
        assertTrue(binding.conflictingOption.isChecked());
        assertEquals(View.GONE, binding.optionalSection.getVisibility());
        binding.toggle.performClick();
        assertFalse(binding.conflictingOption.isChecked());
        assertEquals(View.VISIBLE, binding.optionalSection.getVisibility());

        // State is set back by hand; the second click is expected to leave it untouched, since the
        // changes apply only when the toggle ends up checked.
        binding.conflictingOption.setChecked(true);
        binding.optionalSection.setVisibility(View.GONE);
        binding.toggle.performClick();
        assertTrue(binding.conflictingOption.isChecked());
        assertEquals(View.GONE, binding.optionalSection.getVisibility());
    }

    @Test
    public void chooseRemoteFolderStartsChooserWithExtras() {
        // /Backup is sent as a current directory that is not known to exist.
        FolderPairEditActivity activity = editor("/Backup");
        activity.binding.remoteFolder.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RemoteDirChooser.class.getName(), intent.getComponent().getClassName());
        assertEquals("a1", intent.getStringExtra("currentAccountId"));
        assertEquals("/Backup", intent.getStringExtra("currentDir"));
        // The default of true means a missing extra would fail this check, so the extra must
        // really be present and false.
        assertFalse(intent.getBooleanExtra("currentDirExist", true));
        assertEquals("Photos", intent.getStringExtra("defaultNewFolderName"));

        // With no remote path, neither the account id nor the current directory is passed to the
        // chooser.
        activity = editor("");
        activity.binding.remoteFolder.performClick();
        intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertFalse(intent.hasExtra("currentAccountId") || intent.hasExtra("currentDir"));
    }

    @Test
    public void folderListClicksReachTheFragment() {
        // One saved pair: row 0 of the list holds the add button and row 1 the pair, which the
        // positions below rely on.
        SyncPairStore.saveAll(Collections.singletonList(pair("/Backup")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 is the folders page; idling the main looper lets the pager create and bind the
        // fragment before it is read.
        activity.viewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FolderPairsFragment fragment = activity.getFoldersFragment();
        RecyclerView list = fragment.listBinding.list;
        View add = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addFolderPair);
        // With no account registered, add leads to the account list.
        add.performClick();
        assertEquals(AccountListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once an account exists, add opens the editor with a new pair whose JSON holds the
        // account id a1.
        account().saveToRegistry();
        add.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderPairEditActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("folderPair").contains("\"a1\""));

        // Tapping the pair's row records it as currentFolderPair and opens the editor with that
        // pair's JSON, which contains its remote path.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertSame(fragment.folderPairs.get(0), fragment.currentFolderPair);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("folderPair").contains("/Backup"));
    }

    /** The row's text once the background folder check has (or hasn't) marked it. */
    private static String rowOnceMarked(FolderPairsFragment fragment, int position, boolean marked) throws InterruptedException {
        String mark = fragment.getString(R.string.label_local_folder_missing), text = null;
        // Polls up to 500 times, 10 ms apart, so about 5 s, idling the main looper each round. It
        // stops once a text has been read whose label presence equals marked. The last text read
        // is returned even on timeout, so a slow check surfaces as a failed assertEquals in the
        // caller.
        for (int wait = 0; wait < 500 && (text == null || text.contains(mark) != marked); wait++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            text = ((TextView) fragment.listBinding.list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
        }
        return text;
    }

    @Test
    public void foldersPageMarksPairsMissingTheirLocalFolder() throws InterruptedException {
        // A is created on disk and B is not, so only the second pair should get the missing label.
        File a = new File(RuntimeEnvironment.getApplication().getFilesDir(), "A");
        File b = new File(RuntimeEnvironment.getApplication().getFilesDir(), "B");
        a.mkdirs();
        SyncPair first = pair("/A"), second = pair("/B");
        first.setLocalPath(a.getPath());
        second.setLocalPath(b.getPath());
        SyncPairStore.saveAll(List.of(first, second));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().viewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FolderPairsFragment fragment = main.get().getFoldersFragment();
        // Rows 1 and 2 hold the pairs in saved order after the add row; a row reads local path, a
        // two-way arrow and the remote path, plus the label on a new line when the local folder is
        // missing.
        assertEquals(b.getPath() + " \u21c4 /B\nLocal folder missing", rowOnceMarked(fragment, 2, true));
        assertEquals(a.getPath() + " \u21c4 /A", rowOnceMarked(fragment, 1, false));
        // Creating B and then pausing and resuming is expected to rerun the check, which now finds
        // the folder and drops the label.
        b.mkdirs();
        main.pause().resume();
        assertEquals(b.getPath() + " \u21c4 /B", rowOnceMarked(fragment, 2, false));
    }

    @Test
    public void syncMethodPositionsBothWays() {
        // The boolean picks one of two position lists. In the true list UPLOAD_MIRROR sits at 1,
        // DOWNLOAD_THEN_DELETE at 2 and TWO_WAY at 3. The false list starts with UPLOAD_MIRROR and
        // has no TWO_WAY, so its lookup gives -1.
        assertEquals(SyncMethod.DOWNLOAD_THEN_DELETE, SyncMethodUtil.methodAt(2, true));
        assertEquals(SyncMethod.UPLOAD_MIRROR, SyncMethodUtil.methodAt(0, false));
        assertEquals(SyncMethod.TWO_WAY, SyncMethodUtil.methodAt(3, true));
        assertEquals(1, SyncMethodUtil.indexOfMethod(SyncMethod.UPLOAD_MIRROR, true));
        assertEquals(-1, SyncMethodUtil.indexOfMethod(SyncMethod.TWO_WAY, false));
    }
}
