package app.auth;

/**
 * Abstract base that declares no members.
 */
public abstract class EmptyBase {}
