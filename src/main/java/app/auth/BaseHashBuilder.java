package app.auth;

/** Base of hash builders. */
public abstract class BaseHashBuilder implements HashBuilder {
}
