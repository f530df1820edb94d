package app.auth;

/** Posted after an account-info read; success false when the read failed. */
public final class AccountInfoEvent {
    /**
     * Defaults to false, so an event posted without setting it reports a failed read.
     */
    public boolean success;
}
