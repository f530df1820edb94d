package app.auth;

/** Info factory of generated protobuf message classes. */
public final class GeneratedInfoFactory implements InfoFactory {
    /**
     * Shared instance, so callers need not allocate their own.
     */
    public static final GeneratedInfoFactory instance = new GeneratedInfoFactory();
}
