/*
 * Keeps one file monitor running for the service. A start command that finds the monitor idle
 * collects the local paths of the enabled folder pairs from SyncPairStore and starts the monitor
 * on them. Teardown runs a dispatcher before the superclass teardown.
 */
package com.ttxapps.autosync.monitor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ttxapps.autosync.sync.SyncPair;
import com.ttxapps.autosync.sync.SyncPairStore;

import java.util.ArrayList;
import java.util.List;

import app.auth.CallbackDispatcher;
import app.auth.FileMonitor;

/** Runs the file monitor over the enabled pairs' local folders while the service lives. */
public class MonitoringService extends Service {
    public final FileMonitor monitor = new FileMonitor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later start commands while the monitor runs change nothing, so the folder list is fixed
        // when it starts.
        if (!monitor.running.get()) {
            List<String> folders = new ArrayList<>();
            for (SyncPair pair : SyncPairStore.getAll()) {
                if (pair.isEnabled()) {
                    folders.add(pair.getLocalPath());
                }
            }
            monitor.start(this, folders);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        new CallbackDispatcher(this, 3).run();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
