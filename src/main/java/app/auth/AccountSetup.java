package app.auth;

/** Signs in a new account of one kind from the account list. */
public interface AccountSetup {
    /**
     * Begins sign-in for this kind of account.
     */
    void start();
}
