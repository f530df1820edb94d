/*
 * Shows a dialog that explains the need for this permission. Its OK button is handled by a
 * PermissionDialogListener that is given this prompt, which holds the permission launcher.
 */
package app.auth;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.ttxapps.onesyncv2.R;

/** Asks for location all the time, which reading the Wi-Fi name in the background needs. */
public final class BackgroundLocationPrompt {
    public final ActivityResultLauncher<String> permissionLauncher;
    private final ComponentActivity activity;

    public BackgroundLocationPrompt(ComponentActivity activity) {
        this.activity = activity;
        // registerForActivityResult must be called before the activity is started, so the prompt
        // has to be built early, for example in onCreate. The permission result is ignored.
        permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    }

    public void show() {
        new AlertDialog.Builder(activity).setMessage(R.string.message_background_location)
                .setPositiveButton(android.R.string.ok, new PermissionDialogListener(this, 0)).show();
    }
}
