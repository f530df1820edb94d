package com.ttxapps.autosync.app;

import android.app.Application;

import app.auth.AppContext;

import java.util.concurrent.atomic.AtomicBoolean;

/** The application: sets up the app-wide context when the process starts. */
public class SyncApp extends Application {
    /** Whether crash reporting is enabled; off until the user opts in. */
    public static final AtomicBoolean crashReportingEnabled = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity, service or receiver is created, so AppContext is ready for
        // them.
        AppContext.init(this);
    }
}
