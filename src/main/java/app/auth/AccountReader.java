package app.auth;

/** Reads an account's info from its cloud. */
public interface AccountReader {
    /**
     * Failures are thrown to the caller, not reported here.
     */
    void readAccountInfo() throws Exception;
}
