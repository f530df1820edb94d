package app.auth;

import android.os.FileObserver;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/** Watches one local folder for changed files; a created, written or moved-in file becomes a sync event. */
public final class Watcher extends FileObserver {
    private final String folder;

    public Watcher(String path) {
        super(path, CREATE | DELETE | MOVED_FROM | MOVED_TO | CLOSE_WRITE);
        folder = path;
    }

    @Override
    public void onEvent(int event, String path) {
        AppLog.debug("LocalFsMonitor: event {} on {}", event, path);
        // path is relative to the folder and may be null; one new file can post twice, on CREATE
        // and CLOSE_WRITE.
        if ((event & (CREATE | CLOSE_WRITE | MOVED_TO)) != 0 && path != null) {
            EventBus.getDefault().post(new FileItem(new File(folder, path).getPath()));
        }
    }
}
