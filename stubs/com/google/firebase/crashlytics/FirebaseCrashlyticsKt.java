// Stand-in for Crashlytics' Kotlin entry point.
package com.google.firebase.crashlytics;

import com.google.firebase.Firebase;

/** Gives the crash reporter. */
public final class FirebaseCrashlyticsKt {
    private FirebaseCrashlyticsKt() {
    }

    public static FirebaseCrashlytics getCrashlytics(Firebase firebase) {
        return FirebaseCrashlytics.INSTANCE;
    }
}
