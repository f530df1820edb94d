package app.auth;

import java.util.ArrayList;
import java.util.List;

/** The app's accounts: the store that saves them and a read view of them. */
public final class AccountRegistry {
    public static final AccountStore store = new AccountStore();
    public static final AccountRegistry instance = new AccountRegistry();

    /** A copy of the accounts, in the saved order. */
    public List getAccounts() {
        synchronized (store) {
            return new ArrayList(store.getAccounts());
        }
    }
}
