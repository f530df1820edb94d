/*
 * An abstract file or folder node in a tree. Each node keeps the parent it was created with, and
 * subclasses supply existence and permission checks, metadata, listing, creation and renaming.
 */
package app.auth;

import android.net.Uri;

public abstract class SyncFile {
    public final SyncFile parent;

    /**
     * The parent is set once, at construction, and cannot change.
     */
    public SyncFile(SyncFile parent) {
        this.parent = parent;
    }

    public abstract boolean canRead();

    public abstract boolean canWrite();

    public abstract SyncFile createDirectory(String name);

    public abstract SyncFile createFile(String name);

    public abstract boolean exists();

    public abstract String getName();

    public abstract Uri getUri();

    public abstract boolean isDirectory();

    public abstract boolean isFile();

    public abstract long lastModified();

    public abstract long length();

    public abstract SyncFile[] listFiles();

    public abstract boolean renameTo(String name);
}
