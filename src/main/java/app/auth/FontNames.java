package app.auth;

/** Names of platform font families. */
public final class FontNames {
    /**
     * Platform family name. Typeface.create with this name gives the default sans-serif face.
     */
    public static final String defaultFamily = "sans-serif";
}
