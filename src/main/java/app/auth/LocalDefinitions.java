package app.auth;

/** Keys of provided values. */
public final class LocalDefinitions {
    /**
     * The name "Local" is only stored in the key's name field.
     */
    public static final LocalKey LOCAL = new LocalKey("Local");
}
