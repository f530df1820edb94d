package app.auth;

/** Holder of packed float pairs; reading clinitTrigger initialises the class. */
public final class PackedValues {
    /**
     * Read only to get the class initialiser run; the value itself carries nothing.
     */
    public static int clinitTrigger;
}
