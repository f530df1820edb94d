// Stand-in for Crashlytics' worker-thread checks: the companion's c() names the calling thread.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorkers {
    public static final Companion Companion = new Companion();

    /** Thread checks shared by all workers. */
    public static final class Companion {
        public String c() {
            return Thread.currentThread().getName();
        }
    }
}
