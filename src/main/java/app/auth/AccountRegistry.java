package app.auth;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** The app's accounts: the store that saves them and a read view of them. */
public final class AccountRegistry {
    public static final AccountStore store = new AccountStore();
    public static final AccountRegistry instance = new AccountRegistry();

    /** A copy of the accounts, in the saved order. */
    public List getAccounts() {
        // Copied under the store's lock, so callers can iterate the copy while accounts are added
        // or saved; later changes don't show in it.
        synchronized (store) {
            return new ArrayList(store.getAccounts());
        }
    }

    /** The account with the id, or null. */
    public RemoteAccount find(String accountId) {
        for (Object account : getAccounts()) {
            // TextUtils.equals treats two nulls as equal, so a null id matches an account whose id
            // is null.
            if (TextUtils.equals(((RemoteAccount) account).getAccountId(), accountId)) {
                return (RemoteAccount) account;
            }
        }
        return null;
    }
}
