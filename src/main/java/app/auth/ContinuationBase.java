package app.auth;

/** Base of the state a suspended call resumes from. */
public abstract class ContinuationBase {
}
