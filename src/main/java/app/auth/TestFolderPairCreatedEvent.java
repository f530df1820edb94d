package app.auth;

import com.ttxapps.autosync.sync.SyncPair;

/** Posted when creating the test folder pair ends; result is null when it failed. */
public final class TestFolderPairCreatedEvent {
    public final SyncPair result;

    /**
     * Listeners must check result for null before using it.
     */
    public TestFolderPairCreatedEvent(SyncPair result) {
        this.result = result;
    }
}
