package com.ttxapps.autosync.sync.remote;

/** A failure of a remote call after which syncing can go on. */
public class NonFatalRemoteException extends Exception {
    /**
     * Keeps a message only, no cause.
     */
    public NonFatalRemoteException(String message) {
        super(message);
    }
}
