// Stand-in for Crashlytics' Kotlin accessor (crash reporting is not available here).
package com.google.firebase.crashlytics;

import com.google.firebase.Firebase;

/** Reaches the crash reporter from the Firebase entry point. */
public final class FirebaseCrashlyticsKt {
    private FirebaseCrashlyticsKt() {
    }

    public static FirebaseCrashlytics getCrashlytics(Firebase firebase) {
        return FirebaseCrashlytics.getInstance();
    }
}
