/*
 * Base class for a saved cloud account. Subclasses supply the connection, space figures, labels
 * and identity, while this class keeps the persisted settings and the account's entry in the
 * shared registry. Getters turn missing values into defaults, such as a fixed name or an empty
 * allowlist, and setters store empty input as "" or null. Saving and removing find the entry by
 * identity or matching account id while locked on the store, then save the store after each
 * change.
 */
package app.auth;

import android.text.TextUtils;

import com.ttxapps.autosync.settings.AccountListActivity;

import java.util.ArrayList;

public abstract class RemoteAccount implements CloudAccount {

    @Persisted
    @JsonField("accountName")
    private String accountName = "";

    @Persisted
    @JsonField(alternate = {"wifiWhitelist"}, value = "wifiAllowlist")
    private String[] _wifiAllowlist = null;

    @Persisted
    @JsonField("wolMacAddress")
    private String wolMacAddress = null;

    @Persisted
    @JsonField("wolBroadcastAddress")
    private String wolBroadcastAddress = null;

    @Persisted
    @JsonField("wolWaitAfterPacketSent")
    private int wolWaitAfterPacketSent = 60;

    /**
     * Null means no choice was made, so isSmartChangeEnabled falls back to isSmartChangeDefault.
     */
    @Persisted
    @JsonField("smartChangeDetection")
    private Boolean smartChangeDetection = null;

    public boolean isSmartChangeDefault() {
        return true;
    }

    public abstract AccountSetup createSetup(AccountListActivity accountListActivity);

    public abstract String getRemoteType();

    public abstract RemoteConnection getRemoteConnection();

    public abstract long getTotalSpace();

    public abstract long getUsedSpace();

    public abstract String getPrimaryLabel();

    public abstract String getFallbackLabel();

    public abstract String getAccountId();

    public abstract boolean isConnected();

    public abstract void disconnect();

    public abstract void refreshInfo();

    public final String getAccountKey() {
        // The fallback label is used only when the primary label is null; getPrimaryLabel is
        // called twice.
        return getPrimaryLabel() != null ? getPrimaryLabel() : getFallbackLabel();
    }

    public final String getAccountName() {
        // An empty or null stored name reads back as a fixed default, and setAccountName stores ""
        // for such input, so the default itself is never written.
        return TextUtils.isEmpty(this.accountName) ? "OneDrive" : this.accountName;
    }

    public final void setAccountName(String name) {
        this.accountName = TextUtils.isEmpty(name) ? "" : name;
    }

    public final String[] getWifiAllowlist() {
        String[] allowlist = this._wifiAllowlist;
        // Returns a new empty array when nothing is stored, so callers never get null.
        return allowlist == null ? new String[0] : allowlist;
    }

    public final void setWifiAllowlist(String[] allowlist) {
        // An empty array is stored as null; a null argument throws NullPointerException on length.
        this._wifiAllowlist = allowlist.length == 0 ? null : allowlist;
    }

    public final String getWolMacAddress() {
        return this.wolMacAddress;
    }

    public final String getWolBroadcastAddress() {
        return this.wolBroadcastAddress;
    }

    public final int getWolWaitAfterPacketSent() {
        return this.wolWaitAfterPacketSent;
    }

    public boolean supportsSmartChange() {
        return false;
    }

    public final boolean isSmartChangeEnabled() {
        // Only SmartChangeCapable subclasses can be enabled; for example, a capable account with
        // no stored choice returns isSmartChangeDefault, which is true unless overridden.
        if (this instanceof SmartChangeCapable) {
            Boolean smartChange = this.smartChangeDetection;
            if (smartChange != null ? smartChange.booleanValue() : isSmartChangeDefault()) {
                return true;
            }
        }
        return false;
    }

    public final void setSmartChangeDetection(boolean enabled) {
        // Accounts that are not capable always store null, ignoring the argument.
        this.smartChangeDetection = this instanceof SmartChangeCapable ? Boolean.valueOf(enabled) : null;
    }

    public final void saveToRegistry() {
        // The matching below depends on the account id, so an account without one is logged with a
        // stack trace and not saved.
        if (getAccountId() == null) {
            AppLog.error("Can't save RemoteAccount with null accountId: {}", this, new Throwable());
            return;
        }
        AccountStore store = AccountRegistry.store;
        // Locking on the store keeps the scan together with the set or add, against other threads
        // doing the same.
        synchronized (store) {
            ArrayList accounts = store.getAccounts();
            int size = accounts.size();
            for (int i = 0; i < size; i++) {
                RemoteAccount remoteAccount = (RemoteAccount) accounts.get(i);
                // The first entry that is this object or shares its account id is replaced, so
                // saving again updates that entry instead of adding a second one.
                if (remoteAccount == this || TextUtils.equals(remoteAccount.getAccountId(), getAccountId())) {
                    accounts.set(i, this);
                    store.save();
                    return;
                }
            }
            // No entry matched, so the account is appended.
            accounts.add(this);
            store.save();
        }
    }

    public final void removeFromRegistry() {
        AccountStore store = AccountRegistry.store;
        synchronized (store) {
            ArrayList accounts = store.getAccounts();
            int size = accounts.size();
            for (int i = 0; i < size; i++) {
                RemoteAccount remoteAccount = (RemoteAccount) accounts.get(i);
                // Only the first match is removed; when nothing matches, the store is not saved.
                if (remoteAccount == this || TextUtils.equals(remoteAccount.getAccountId(), getAccountId())) {
                    accounts.remove(i);
                    store.save();
                    return;
                }
            }
        }
    }
}
