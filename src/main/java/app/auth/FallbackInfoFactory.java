package app.auth;

/** The info factory used when the descriptor-based one can't be loaded. */
public final class FallbackInfoFactory implements InfoFactory {
}
