package app.auth;

import java.util.Locale;

/** File name helpers. */
public final class FileNames {
    /** The extension in the lower case that MIME type lookups use. */
    public static String normalizeExtension(String extension) {
        // Locale.ROOT keeps results stable. In a Turkish locale, "JPG" would not become "jpg".
        return extension.toLowerCase(Locale.ROOT);
    }
}
