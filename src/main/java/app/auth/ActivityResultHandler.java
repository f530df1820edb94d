package app.auth;

import androidx.activity.result.ActivityResultCallback;

/** Receives an activity result. */
public interface ActivityResultHandler extends ActivityResultCallback {
}
