package app.auth;

import com.ttxapps.autosync.sync.SyncPair;

import java.util.concurrent.Callable;

/** Creates the test folder pair for the setup fragment; a failure gives an event without a pair. */
public final class CreateTestFolderPairTask implements Callable<TestFolderPairCreatedEvent> {
    /**
     * The fragment is not kept, because pair creation is static.
     */
    public CreateTestFolderPairTask(SetupTestFolderPairFragment fragment) {
    }

    @Override
    public TestFolderPairCreatedEvent call() {
        SyncPair pair = null;
        // Any exception is logged and swallowed, so the caller always gets an event. Its pair is
        // then null.
        try {
            pair = SetupTestFolderPairFragment.createTestFolderPairSync();
        } catch (Exception e) {
            AppLog.error("Can't create test folder pair", e);
        }
        return new TestFolderPairCreatedEvent(pair);
    }
}
