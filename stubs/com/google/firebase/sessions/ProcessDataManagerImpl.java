// Stand-in for crash reporting's (Firebase sessions) process data manager: names the running process.
package com.google.firebase.sessions;

import android.app.Application;

public final class ProcessDataManagerImpl {
    /** The name of this process. */
    public static String a(ProcessDataManagerImpl manager) {
        return Application.getProcessName();
    }
}
