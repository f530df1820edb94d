package app.auth;

/**
 * Abstract and declares nothing, so subclasses supply all of DelegateContract.
 */
public abstract class BaseDelegate implements DelegateContract {

}
