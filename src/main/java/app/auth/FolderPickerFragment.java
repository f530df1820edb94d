package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ttxapps.autosync.settings.SettingsBaseFragment;

/** A settings screen that lets the user pick a folder the app may then keep using. */
public abstract class FolderPickerFragment extends SettingsBaseFragment {
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches STARTED.
     */
    public final ActivityResultLauncher<Uri> folderPicker =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new ActionDispatcher(this, 0));

    /** Keeps read and write access to the picked folder (none when the picker was cancelled). */
    public static void onFolderPicked(Activity activity, Uri folder) {
        // A cancelled picker gives null, so no permission is taken.
        if (folder == null) {
            return;
        }
        // Persisting the grant keeps access across restarts. Only flags the picker granted can be
        // persisted.
        activity.getContentResolver().takePersistableUriPermission(folder,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AppLog.info("Folder access granted: {}", folder);
    }
}
