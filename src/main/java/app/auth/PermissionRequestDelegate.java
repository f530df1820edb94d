package app.auth;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayDeque;

/** Asks for the permissions not granted yet, one at a time; made before the activity starts. */
public final class PermissionRequestDelegate {
    private final ComponentActivity activity;
    private final ArrayDeque<String> pending = new ArrayDeque<>();
    private final ActivityResultLauncher<String> launcher;

    public PermissionRequestDelegate(ComponentActivity activity, ActivityResultCallback<Boolean> callback, String... permissions) {
        this.activity = activity;
        // Only permissions missing now are queued, in the order given. A duplicate is queued
        // twice.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending.add(permission);
            }
        }
        // Registration has to happen before the activity starts, so this delegate must be built by
        // then.
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback);
    }

    /**
     * Can be true even when every queued permission was granted meanwhile; nextRequest then
     * returns null.
     */
    public boolean hasNext() {
        return !pending.isEmpty();
    }

    /** Asks for the next permission still not granted and returns it, or null when none is left. */
    public String nextRequest() {
        // Each permission is checked again when taken, so one granted meanwhile is dropped without
        // asking.
        for (String permission; (permission = pending.poll()) != null; ) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(permission);
                // Only one request is launched per call; the next one waits for another call.
                return permission;
            }
        }
        return null;
    }
}
