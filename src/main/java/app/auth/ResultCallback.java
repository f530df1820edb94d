package app.auth;

import androidx.activity.result.ActivityResultCallback;

/** Receives an activity result, under either of its two names. */
public interface ResultCallback extends ActivityResultCallback {
    default void onResult(Object result) {
        onActivityResult(result);
    }

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
