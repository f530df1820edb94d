// Stand-in for the Crashlytics crash reporter: writes recorded exceptions to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Records non-fatal exceptions. */
public final class FirebaseCrashlytics {
    static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "Non-fatal exception", throwable);
    }
}
