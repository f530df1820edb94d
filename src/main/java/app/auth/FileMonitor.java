/*
 * Starts a file watcher on each given folder and listens for shared-preference changes, which it
 * only logs by key. start is synchronized, so concurrent calls add their watchers one call at a
 * time, and each call appends to the same watchers list.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Watches the local folders of the sync pairs, and the settings, while running. */
public final class FileMonitor implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final List<Watcher> watchers = new ArrayList<>();
    public final AtomicBoolean running = new AtomicBoolean();

    public synchronized void start(Context context, List<String> folders) {
        AppLog.info("LocalFsMonitor.start");
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(this);
        for (String folder : folders) {
            Watcher watcher = new Watcher(folder);
            watcher.startWatching();
            watchers.add(watcher);
        }
        // Set only after registration and every watcher have started, so true means all of them
        // are in place.
        running.set(true);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        AppLog.debug("LocalFsMonitor: setting {} changed", key);
    }
}
