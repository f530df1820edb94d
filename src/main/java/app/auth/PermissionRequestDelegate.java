package app.auth;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayDeque;

/** Asks for the permissions not granted yet, one at a time. */
public final class PermissionRequestDelegate {
    private final ComponentActivity activity;
    private final ArrayDeque<String> pending = new ArrayDeque<>();
    private final ActivityResultLauncher<String> launcher;

    /** Registers the request with the activity (before it starts); the callback gets each answer. */
    public PermissionRequestDelegate(ComponentActivity activity, String[] permissions, ActivityResultCallback<Boolean> callback) {
        this.activity = activity;
        for (String permission : permissions) {
            if (!granted(permission)) {
                pending.add(permission);
            }
        }
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback);
    }

    public boolean hasNext() {
        return !pending.isEmpty();
    }

    /** Asks for the next permission still not granted and returns it, or null when none is left. */
    public String nextRequest() {
        for (String permission; (permission = pending.poll()) != null; ) {
            if (!granted(permission)) {
                launcher.launch(permission);
                return permission;
            }
        }
        return null;
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == 0;
    }
}
