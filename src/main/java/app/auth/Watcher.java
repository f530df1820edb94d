package app.auth;

import android.os.FileObserver;

/** Watches one local folder for changed files. */
public final class Watcher extends FileObserver {
    public Watcher(String path) {
        super(path, CREATE | DELETE | MOVED_FROM | MOVED_TO | CLOSE_WRITE);
    }

    @Override
    public void onEvent(int event, String path) {
        AppLog.debug("LocalFsMonitor: event {} on {}", event, path);
    }
}
