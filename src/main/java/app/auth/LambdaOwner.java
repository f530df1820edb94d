package app.auth;

/** Owner a lambda is created for. */
public interface LambdaOwner {
}
