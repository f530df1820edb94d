package com.ttxapps.autosync.sync;

/** How a folder pair syncs; the lists are the choices for writable and read-only local folders. */
public enum SyncMethod {
    TWO_WAY, UPLOAD_MIRROR, DOWNLOAD_THEN_DELETE;

    /**
     * The choices for a writable local folder, in declaration order.
     */
    public static final SyncMethod[] SYNC_METHODS = {TWO_WAY, UPLOAD_MIRROR, DOWNLOAD_THEN_DELETE};
    /** A read-only local folder can only be uploaded from. */
    public static final SyncMethod[] SYNC_METHODS_FOR_READONLY_FOLDER = {UPLOAD_MIRROR};
}
