package com.ttxapps.autosync.sync;

import app.auth.AccountRegistry;
import app.auth.RemoteAccount;
import app.auth.RemoteEntry;

/** A folder pair: a local folder, a remote folder of an account, a sync method and an on/off flag. */
public class SyncPair {
    /** Read to force class initialization. */
    public static int clinitTrigger;

    private String accountId;
    /**
     * Gson builds saved pairs without calling the constructor, because there is no no-argument
     * one, so a field absent from the JSON comes back null or false, not these defaults.
     */
    private String localPath = "";
    private String remotePath = "";
    private SyncMethod syncMethod = SyncMethod.TWO_WAY;
    /**
     * Off by default; the monitor watches only enabled pairs.
     */
    private boolean enabled;
    /** The remote folder's entry while cached; cleared when the remote path changes. */
    public transient RemoteEntry remoteEntry;

    /**
     * The account's id is copied; the pair keeps no reference to the account object.
     */
    public SyncPair(RemoteAccount account) {
        this.accountId = account.getAccountId();
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /** The account of this pair in the registry, or null when it is gone. */
    public RemoteAccount getRemoteAccount() {
        // Looked up on each call, so it follows later registry changes.
        return AccountRegistry.instance.find(accountId);
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public SyncMethod getSyncMethod() {
        return syncMethod;
    }

    public void setSyncMethod(SyncMethod syncMethod) {
        this.syncMethod = syncMethod;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
