package app.auth;

/** The object a generated lambda belongs to. */
public interface LambdaOwner {
}
