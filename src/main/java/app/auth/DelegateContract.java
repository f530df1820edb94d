package app.auth;

/** The contract a delegate base fulfils. */
public interface DelegateContract {
}
