// Stand-in for crash reporting's CrashlyticsWorker: runs a submitted job after the previous task.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CrashlyticsWorker {
    public static Object b(Callable job, Task previous) {
        try {
            return job.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
